/*
 * Base binding for a tip layout that exposes its single text view as a final field. The subclass
 * maps the views and passes the text view to this constructor.
 */
package com.beltalix.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InAppTipChildBlackViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tipTextView;

    public InAppTipChildBlackViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tipTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tipTextView = tipTextView;
    }
}
