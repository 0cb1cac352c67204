/*
 * Builds the traffic package screen binding. Five child ids, from status bar to list, take slots 1
 * to 5 of a six-entry array filled by mapBindings. The private constructor casts them to the base
 * types, with the root at slot 0. A lock-guarded dirty flag records pending rebinds, which only
 * reset the flag.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

public class BuyTrafficPkgFragmentBindingImpl extends BuyTrafficPkgFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Trace: recycler_view is slot 5, and bindings[5] is cast to RecyclerView as the third
        // base argument.
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.load_state_layout, 3);
        sViewsWithIds.put(R.id.pull_layout, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BuyTrafficPkgFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BuyTrafficPkgFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.beltalix.master.ui.view.LoadStateLayout) bindings[3]
            , (com.beltalix.master.ui.view.PullLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.beltalix.master.ui.view.StatusBarView) bindings[1]
            , (com.beltalix.master.ui.view.TitleBarLayout) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Mapping has already read the root tag, so it is cleared; setRootTag then ties the root
        // back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then asks for a rebind outside the lock so the scheduling
     * call does not run while holding it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and keeps nothing, as the class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
