/*
 * Connects a multi-root traffic info layout to the twelve fields of TrafficInfoViewBinding. The id
 * table is null, so mapBindings finds every view by its tag and fills all twelve slots. The
 * constructor casts each slot to its field type and clears all twelve tags. It then registers the
 * binding on the roots and marks it dirty. The dirty flag only records whether executeBindings has
 * run, since no views are updated.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class TrafficInfoViewBindingImpl extends TrafficInfoViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id table, every slot from 0 to 11 must come from a tagged view. The layout's
        // tags alone decide the slot numbers.
        sViewsWithIds = null;
    }

    public TrafficInfoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 12 matches the twelve fields, and slots 0 through 11 are all read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TrafficInfoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slots are not in field order. For example, progressBar comes from slot 0, pointImageView
        // from 1, and adCountTextView from 11. A slot number must be changed together with the
        // layout tag it reads.
        super(bindingComponent, root[0], 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.ruffian.library.widget.RView) bindings[10]
            , (com.beltalix.master.ui.view.SimpleTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.beltalix.master.ui.view.TrafficProgressBar) bindings[0]
            , (android.widget.Space) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Every mapped view had a tag, so every one is cleared. A new view needs a matching
        // setTag(null) here.
        this.barrier.setTag(null);
        this.space.setTag(null);
        this.timeTextView.setTag(null);
        this.adIconView.setTag(null);
        this.adDotView.setTag(null);
        this.progressTextView.setTag(null);
        this.pointImageView.setTag(null);
        this.progressBar.setTag(null);
        this.secondSpace.setTag(null);
        this.adCountTextView.setTag(null);
        this.secondBarrier.setTag(null);
        this.residualTextView.setTag(null);
        setRootTag(root);
        // Must come last, after the fields and root tag are set, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value. Any nonzero value counts as pending.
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
        // Keeps nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change reported by an observable field ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Runs no view updates, only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
