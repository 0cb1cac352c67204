/*
 * Binds a single-button dialog layout to its abstract base. mapBindings uses the seven-entry id
 * table to fill an eight-slot array, and the private constructor casts those slots into the base's
 * arguments in alphabetical order. The root is kept as rootLayout, and the constructor ends by
 * tagging it and scheduling a first rebind. The dirty flag is the only mutable state.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SingleButtonDialogFragmentBindingImpl extends SingleButtonDialogFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this table. For example, close_button is 7 and ok_button is 6, so the
        // base's close and ok fields come from bindings[7] and bindings[6].
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.bg_view, 1);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.top_space, 2);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.bottom_space, 3);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.icon_image_view, 4);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.title_text_view, 5);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.ok_button, 6);
        sViewsWithIds.put(app.iproxy.free.vpn.proxy.privacy.keeper.R.id.close_button, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SingleButtonDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root at 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SingleButtonDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the table order: bg_view (1) comes first, then
        // bottom_space (3), close_button (7), icon (4), ok (6), title (5) and top_space (2).
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RView) bindings[1]
            , (android.widget.Space) bindings[3]
            , (com.beltalix.master.ui.view.helperview.RippleImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.beltalix.master.ui.view.GradientTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 so that hasPendingBindings is true until the scheduled
        // executeBindings runs.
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
            // Any nonzero value, including the all-ones start value, counts as pending.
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
