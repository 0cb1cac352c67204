/*
 * Finds four views with mapBindings and passes them to ConnectionTitleBarBinding, then clears
 * their tags, links the root views to this binding and marks it dirty. Slot order is not argument
 * order: the progress bar is slot 0, the back button slot 1, the icon slot 2 and the title text
 * slot 3. mDirtyFlags is 1 after invalidateAll and 0 after executeBindings, and hasPendingBindings
 * reads only that value.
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

import com.beltalix.master.ui.view.ConnectionProgressBar;
import com.beltalix.master.ui.view.helperview.RippleImageView;

public class ConnectionTitleBarBindingImpl extends ConnectionTitleBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public ConnectionTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // With sIncludes and sViewsWithIds both null, all four slots must be filled by tagged
        // views. An untagged view leaves a null slot, and the setTag calls below then throw
        // NullPointerException.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ConnectionTitleBarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (RippleImageView) bindings[1], (ImageView) bindings[2], (ConnectionProgressBar) bindings[0], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.backButton.setTag(null);
        this.iconView.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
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
