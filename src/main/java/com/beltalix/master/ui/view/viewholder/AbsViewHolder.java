/*
 * A view holder whose getBinding returns the typedBinding field, not the base binding.
 */
package com.beltalix.master.ui.view.viewholder;

import androidx.databinding.ViewDataBinding;

public class AbsViewHolder<T extends ViewDataBinding> extends BaseViewHolder {

    public T typedBinding;

    @Override public T getBinding() {
        return typedBinding;
    }
}
