/*
 * Builds the news item binding. Five ids map to slots 1 to 5, and mapBindings collects the views
 * into a six-slot array whose slot 0 is the root RConstraintLayout. The constructor casts and
 * forwards them before marking the binding dirty. The dirty flag is the only state, guarded by the
 * object's lock in the three methods that touch it.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

public class NewsAdapterItemMainBindingImpl extends NewsAdapterItemMainBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text_view, 1);
        sViewsWithIds.put(R.id.subtitle_text_view, 2);
        sViewsWithIds.put(R.id.divider_view, 3);
        // goto_button is the id of the view that becomes gotoTextView, an RTextView.
        sViewsWithIds.put(R.id.goto_button, 4);
        sViewsWithIds.put(R.id.goto_group, 5);
    }
    // views
    @NonNull
    public final com.beltalix.master.ui.view.helperview.RConstraintLayout mboundView0;

    public NewsAdapterItemMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NewsAdapterItemMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the divider, is passed first; the superclass stores no field for it.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is cast to RConstraintLayout, so a plain ConstraintLayout root in the layout
        // would throw ClassCastException.
        this.mboundView0 = (com.beltalix.master.ui.view.helperview.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // A nonzero flag means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
        // No observable fields are registered (local field count 0), so nothing ever reports a
        // change.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
