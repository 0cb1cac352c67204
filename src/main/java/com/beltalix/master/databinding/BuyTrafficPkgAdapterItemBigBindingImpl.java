/*
 * Binds the large package item layout. Four ids map to slots 1 to 4, mapBindings fills a
 * five-entry array from the root, and the private constructor casts each slot into the base
 * fields, with the root layout at slot 0. Pending work is tracked by a lock-guarded dirty flag
 * that executeBindings only clears.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

public class BuyTrafficPkgAdapterItemBigBindingImpl extends BuyTrafficPkgAdapterItemBigBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Worked trace: price_text_view gets slot 3, and bindings[3] is the first view argument,
        // which matches priceTextView in the base.
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.subtitle_text_view, 2);
        sViewsWithIds.put(R.id.price_text_view, 3);
        sViewsWithIds.put(R.id.subscript_text_view, 4);
    }
    // views
    @NonNull
    public final com.beltalix.master.ui.view.helperview.RConstraintLayout rootLayout;

    public BuyTrafficPkgAdapterItemBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five entries: the root plus four ids. This is one fewer than the small item variant
        // because the table maps no icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BuyTrafficPkgAdapterItemBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.beltalix.master.ui.view.GradientTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (com.beltalix.master.ui.view.helperview.RConstraintLayout) bindings[0];
        // Clears the mapping tag on the root and records this binding on it before the first
        // rebind is requested.
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    /**
     * There is nothing to apply to views, so a pending rebind reduces to resetting the flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
