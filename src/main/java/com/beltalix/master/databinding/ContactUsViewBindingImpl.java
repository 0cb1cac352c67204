/*
 * Builds ContactUsViewBinding from the root views. mapBindings collects eight views into slots,
 * and the private constructor casts each slot to the parent's argument position. It then clears
 * every view's tag, ties the roots to this binding and schedules a first rebind. setVariable
 * stores nothing and onFieldChange reports no change, so the only state is mDirtyFlags:
 * invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltalix.master.ui.view.helperview.RippleImageView;

public class ContactUsViewBindingImpl extends ContactUsViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public ContactUsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are eight slots: start guideline 0, top 1, end 2, bottom 3, icon 4, title 5,
        // message 6 and copy button 7.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    private ContactUsViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // For example, the parent's first view argument, bottomGuideline, comes from slot 3, and
        // its last, topGuideline, comes from slot 1.
        super(bindingComponent, roots[0], 0, (Guideline) bindings[3], (RippleImageView) bindings[7], (Guideline) bindings[2], (ImageView) bindings[4], (TextView) bindings[6], (Guideline) bindings[0], (TextView) bindings[5], (Guideline) bindings[1]);
        this.mDirtyFlags = -1;
        this.bottomGuideline.setTag(null);
        this.copyButton.setTag(null);
        this.endGuideline.setTag(null);
        this.iconView.setTag(null);
        this.messageText.setTag(null);
        this.startGuideline.setTag(null);
        this.titleText.setTag(null);
        this.topGuideline.setTag(null);
        setRootTag(roots);
        // Sets mDirtyFlags to 1 and calls requestRebind, so hasPendingBindings stays true until
        // executeBindings next runs.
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
        // Returns true for any id without storing the value.
        return true;
    }

}
