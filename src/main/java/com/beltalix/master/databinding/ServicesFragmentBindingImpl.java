/*
 * Binds the services layout to the abstract base. A static table gives seven ids their slots, and
 * mapBindings walks the root's tree into an eight-slot array. The private constructor casts each
 * slot to the type the base expects, stores the root, then tags it and calls invalidateAll. After
 * that, the dirty flag alone tracks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServicesFragmentBindingImpl extends ServicesFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, back_button maps to slot 3, which the constructor passes first as
        // backButton, and recycler_view maps to 7, passed second. Slot 2 holds the title bar,
        // which is also a ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.status_bar_view, 1);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.title_bar_layout, 2);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.back_button, 3);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.title_tv, 4);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.server_buy, 5);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.server_buy_tip_ly, 6);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.recycler_view, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ServicesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is one more than the highest slot, 7, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ServicesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RLinearLayout) bindings[3]
            , (com.beltalix.master.ui.view.DrawerRecyclerView) bindings[7]
            , (com.ruffian.library.widget.RLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.beltalix.master.ui.view.StatusBarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first scheduled rebind sees every field assigned.
        invalidateAll();
    }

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
