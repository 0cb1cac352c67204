/*
 * Binds a layout with a single root view. The root, slot 0, is the LoadStateLayout, and the
 * RecyclerView, slot 1, is found by its id. mapBindings fills both slots, and the private
 * constructor passes them to the parent, clears the root's tag and tags the root with this
 * binding. invalidateAll then marks the flags and requests a rebind, and executeBindings only
 * resets the flags to 0.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.ui.view.LoadStateLayout;

public class DisableAppListFragmentBindingImpl extends DisableAppListFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is looked up by id. The root in slot 0 is not in this table, and
        // only loadStateLayout has its tag cleared below.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public long mDirtyFlags;

    public DisableAppListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, 0 and 1, so the table above may use no slot above 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DisableAppListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LoadStateLayout) bindings[0], (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1;
        this.loadStateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
