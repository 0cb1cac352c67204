/*
 * Binds a multi-root tip row whose seven tagged views are a guideline, three spacers, a rounded
 * view, an icon and a title. The public constructor maps them into seven slots. The private one
 * passes six of them to the base class, keeps the rounded view, clears every tag and marks the
 * binding dirty. There are no expressions, so executeBindings just resets the flag.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;

public class InAppTipChildViewBindingImpl extends InAppTipChildViewBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Every slot comes from a tagged view; none comes from an id table.
        sViewsWithIds = null;
    }

    @NonNull
    public final RView roundedView;

    public long mDirtyFlags = -1L;

    public InAppTipChildViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private InAppTipChildViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are handed over in the base constructor's parameter order. For example, slot 3
        // (the guideline) is the first argument, and slot 0 (the top spacer) is the fourth.
        super(bindingComponent, roots[0], 0,
               (Guideline) bindings[3],
               (Space) bindings[2],
               (ImageView) bindings[5],
               (Space) bindings[0],
               (TextView) bindings[6],
               (Space) bindings[1]);
        this.guideline.setTag(null);
        this.startSpace.setTag(null);
        this.iconImageView.setTag(null);
        // Slot 4 has no field in the base class, so the rounded view is held here.
        this.roundedView = (RView) bindings[4];
        this.roundedView.setTag(null);
        this.topSpace.setTag(null);
        this.titleTextView.setTag(null);
        this.endSpace.setTag(null);
        setRootTag(roots);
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
            this.mDirtyFlags = 0;
        }
    }
}
