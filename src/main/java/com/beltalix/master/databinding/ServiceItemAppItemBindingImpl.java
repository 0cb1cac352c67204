/*
 * Fills the entry binding from an inflated view tree. The static table gives each id a slot,
 * mapBindings collects the views into a four-slot array, and the private constructor casts them
 * into the base constructor's arguments. The root view in slot 0 goes to the base as rootLayout,
 * so this class declares no root field of its own. A single dirty flag, set by invalidateAll and
 * cleared by executeBindings, is the only state.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ServiceItemAppItemBindingImpl extends ServiceItemAppItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.app_icon, 1);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.unable_app_image, 2);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.more_app_unable_tv, 3);
    }

    public ServiceItemAppItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root at 0 and the three table ids; for example, more_app_unable_tv
        // maps to 3, and bindings[3] becomes moreAppUnableTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceItemAppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RImageView) bindings[1]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[0]
            , (com.ruffian.library.widget.RTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // rootLayout is the base field already filled from bindings[0], so this clears the root's
        // tag before setRootTag links the binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind until executeBindings clears it.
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
