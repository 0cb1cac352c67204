/*
 * Binds a layout that inflates to several root views, of which two tagged views are bound: a
 * rounded container and the tip text. The public constructor maps both into a two-slot array. The
 * private one passes the first root and the text view to the base class, keeps the container
 * itself and marks the binding dirty. executeBindings just clears that mark.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;

public class InAppTipChildBlackViewBindingImpl extends InAppTipChildBlackViewBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There is no id table. Both slots come from tagged views, with the container at 0 and the
        // text at 1.
        sViewsWithIds = null;
    }

    @NonNull
    public final RView containerView;

    public long mDirtyFlags = -1L;

    public InAppTipChildBlackViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private InAppTipChildBlackViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0,
               (TextView) bindings[1]);
        this.containerView = (RView) bindings[0];
        // Clearing each mapped view's tag removes its binding marker, and setRootTag then records
        // this binding on every root.
        this.containerView.setTag(null);
        this.tipTextView.setTag(null);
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
