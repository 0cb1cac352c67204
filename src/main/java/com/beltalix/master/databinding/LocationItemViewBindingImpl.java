/*
 * Builds a location row binding over a layout with several top-level views. mapBindings scans all
 * of them into a three-slot array: the icon, reached by its binding tag, lands in slot 0, and the
 * title and subtitle, found by id, land in slots 1 and 2. root[0] becomes the binding's root view,
 * and setRootTag tags every top-level view with this binding. With no variables, the rebind cycle
 * only sets and clears the dirty flag.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

public class LocationItemViewBindingImpl extends LocationItemViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.subtitle_text_view, 2);
    }

    /**
     * root must hold at least one view, since root[0] is used as the root; 3 is the slot count.
     */
    public LocationItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LocationItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 2 is the subtitle and slot 1 the title, as in the id table; the base constructor
        // takes the subtitle first.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The icon carries the binding tag that mapBindings matched, so that tag is cleared once
        // the view is bound.
        this.iconImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stays set until executeBindings clears it.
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
            mDirtyFlags = 0L;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
