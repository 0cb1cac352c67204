/*
 * Abstract holder for a LoadStateLayout and a RecyclerView. Both are stored in final fields once
 * ViewDataBinding has received the binding component, the root and the count of observed fields,
 * and a subclass supplies the two views in that order.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.beltalix.master.ui.view.LoadStateLayout;

public abstract class DisableAppListFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LoadStateLayout loadStateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public DisableAppListFragmentBinding(Object bindingComponent, View root, int localFieldCount, LoadStateLayout loadStateLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.loadStateLayout = loadStateLayout;
        this.recyclerView = recyclerView;
    }
}
