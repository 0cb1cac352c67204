/*
 * Connects a user account layout with several roots to its four views. The id table is null, so
 * all four come from tagged views: avatar in slot 0, name in 1, badge in 2, level view in 3.
 * Construction clears those tags, registers the binding on the roots, and sets the dirty flag to
 * 1. executeBindings only resets it.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class UserAccountViewBindingImpl extends UserAccountViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public UserAccountViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 4 equals the number of tagged views and the array size that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserAccountViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The slot order differs from the argument order: levelView reads slot 3 and nameTextView
        // reads slot 1.
        super(bindingComponent, root[0], 0
            , (com.ruffian.library.widget.RImageView) bindings[0]
            , (com.beltalix.master.ui.view.DrawerLevelView) bindings[3]
            , (com.beltalix.master.ui.view.GradientTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.avatarImageView.setTag(null);
        this.levelView.setTag(null);
        this.badgeTextView.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        // Called only after the fields are set, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough to make hasPendingBindings return true.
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
        // Returns true for any id and stores nothing.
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
            // Clears the pending state. No view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
