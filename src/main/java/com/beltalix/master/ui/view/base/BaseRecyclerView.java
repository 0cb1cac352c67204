package com.beltalix.master.ui.view.base;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerView<T extends ViewDataBinding> extends RecyclerView {

    protected BaseRecyclerView() {
        super(null);
    }

    /**
     * Default 0 names no layout; subclasses override it.
     */
    @LayoutRes
    public int getLayoutResId() {
        return 0;
    }
}
