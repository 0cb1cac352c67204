/*
 * Wraps a layout of an ImageView, a TextView and a CommonButton for the Android data binding
 * framework. The public constructor has mapBindings fill three slots from the root views. The
 * private constructor casts slot 0 to iconImageView, slot 2 to actionButton and slot 1 to
 * valueTextView. mDirtyFlags is the only binding state: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings sets it back to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.CommonButton;

public class ConnectionRateViewBindingImpl extends ConnectionRateViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public ConnectionRateViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Both lookup tables are null, so mapBindings finds each of the three views by tag rather
        // than by id.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private ConnectionRateViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (ImageView) bindings[0], (CommonButton) bindings[2], (TextView) bindings[1]);
        // All bits are set at first; invalidateAll at the end of this constructor replaces them
        // with 1.
        this.mDirtyFlags = -1;
        this.iconImageView.setTag(null);
        this.actionButton.setTag(null);
        this.valueTextView.setTag(null);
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
