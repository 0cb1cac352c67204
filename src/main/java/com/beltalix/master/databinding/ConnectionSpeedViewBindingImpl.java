/*
 * Locates ten views from the root views and hands nine of them to ConnectionSpeedViewBinding,
 * keeping the tenth here as boundView. mapBindings fills ten slots. The private constructor casts
 * each slot to its argument position, clears every view's tag, links the roots to this binding and
 * schedules a first rebind. Binding state is one dirty-flag word: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConnectionSpeedViewBindingImpl extends ConnectionSpeedViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    /**
     * Slot 9, the one located view that the parent has no field for.
     */
    @NonNull
    public final View boundView;

    public ConnectionSpeedViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Ten slots, indexes 0 to 9. Both tables are null, so every view is found by tag, and a
        // view without one leaves its slot null, which makes the setTag calls below throw.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }

    private ConnectionSpeedViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from argument order. downloadIcon is slot 0 but the fifth view argument,
        // and usedValueText is slot 6 while usedLabelText is slot 7.
        super(bindingComponent, roots[0], 0, (View) bindings[2], (Group) bindings[5], (AppCompatImageView) bindings[3], (TextView) bindings[4], (AppCompatImageView) bindings[0], (TextView) bindings[1], (Group) bindings[8], (TextView) bindings[7], (TextView) bindings[6]);
        // All bits are set until invalidateAll at the end of the constructor replaces them with 1.
        this.mDirtyFlags = -1;
        this.dividerView.setTag(null);
        this.speedGroup.setTag(null);
        this.uploadIcon.setTag(null);
        this.uploadText.setTag(null);
        this.boundView = (View) bindings[9];
        this.boundView.setTag(null);
        this.downloadIcon.setTag(null);
        this.downloadText.setTag(null);
        this.usedGroup.setTag(null);
        this.usedLabelText.setTag(null);
        this.usedValueText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
