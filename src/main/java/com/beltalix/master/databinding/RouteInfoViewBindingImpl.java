/*
 * Binds the route information layout, which has several top-level views and no id table, so
 * mapBindings finds all ten views by their binding tags in a ten-slot array. The constructor casts
 * each slot into the superclass fields, clears every tag it relied on, registers the binding on
 * each root and marks it dirty. The dirty bit is the only state the other methods read or write.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RouteInfoViewBindingImpl extends RouteInfoViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public RouteInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private RouteInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The root is roots[0], while slot 0, the arrow image, goes to arrowImageView; the
        // RouteItemView rows come from slots 8, 7 and 9 for tcp, kcp and ws.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[0]
            , (com.beltalix.master.ui.view.RouteItemView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.ruffian.library.widget.RView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.beltalix.master.ui.view.RouteItemView) bindings[7]
            , (com.beltalix.master.ui.view.RouteItemView) bindings[9]
            );
        // All ten views were found by tag, so every field's tag is reset to null after the
        // superclass has stored it.
        this.iconImageView.setTag(null);
        this.statusView.setTag(null);
        this.dividerView.setTag(null);
        this.arrowImageView.setTag(null);
        this.tcpRouteItemView.setTag(null);
        this.titleTextView.setTag(null);
        this.locationView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.kcpRouteItemView.setTag(null);
        this.wsRouteItemView.setTag(null);
        setRootTag(roots);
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
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this write from interleaving with invalidateAll on
            // another thread.
            mDirtyFlags = 0L;
        }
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
