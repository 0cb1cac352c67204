/*
 * Binds a layout with several top-level views, so the root arrives as a View array. A three-slot
 * mapping fills the base class's TextViews, followed by the same no-variable dirty-flag cycle as
 * the other bindings.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

public class LevelUpItemViewBindingImpl extends LevelUpItemViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The button takes slot 1 and the level text slot 2. Slot 0, which is not in this table,
        // is the level number view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.level_up_item_button, 1);
        sViewsWithIds.put(R.id.level_text_view, 2);
    }

    public LevelUpItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LevelUpItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The first top-level view becomes the binding's root. Slots go to the parameters as 0 for
        // number, 2 for level text and 1 for button, matching the id table above.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only slot 0's tag is cleared; the views mapped by id keep theirs.
        this.levelNumTextView.setTag(null);
        // Tags every top-level view in the array, not just the first.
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
        // Stores nothing, and any id reports true.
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
