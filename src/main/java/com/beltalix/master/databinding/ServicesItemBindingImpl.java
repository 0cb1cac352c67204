/*
 * Binds a list row layout to its abstract base. The static table gives four ids their slots, and
 * mapBindings walks the row's tree into a five-slot array. The private constructor casts slots 1
 * to 4 to the base's argument types and keeps slot 0 as rootLayout. invalidateAll sets the dirty
 * flag and schedules a rebind, and executeBindings only clears it, because nothing in the row is
 * bound from a variable.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServicesItemBindingImpl extends ServicesItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // card_view maps to 1 and recycler_view to 4, so the base's second argument, the nested
        // RecyclerView, is bindings[4].
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.card_view, 1);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.server_icon, 2);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.server_name_tv, 3);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.recycler_view, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ServicesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus four ids; the count is one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServicesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RLinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ruffian.library.widget.RImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The cast fails with ClassCastException if the row's root is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind, and hasPendingBindings stays true until
                // executeBindings resets the flag to 0.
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
