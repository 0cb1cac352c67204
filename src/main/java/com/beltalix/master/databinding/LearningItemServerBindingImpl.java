/*
 * Binds the server item, a multi-root layout with seven tagged views and no variables. The public
 * constructor maps seven slots. The private one hands every view to the base class, clears the
 * tags, records this binding on the roots and marks it dirty. executeBindings only clears the
 * flag.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.beltalix.master.ui.view.GradientView;

public class LearningItemServerBindingImpl extends LearningItemServerBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // All seven slots come from tagged views; there is no id table.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public LearningItemServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }

    private LearningItemServerBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from parameter order. The title is slot 3 but the last argument, and
        // the action button (slot 4) is the third.
        super(bindingComponent, roots[0], 0,
               (ImageView) bindings[1],
               (GradientView) bindings[2],
               (RTextView) bindings[4],
               (Space) bindings[5],
               (Group) bindings[6],
               (ImageView) bindings[0],
               (TextView) bindings[3]);
        this.iconImageView.setTag(null);
        this.gradientView.setTag(null);
        this.actionButton.setTag(null);
        this.spacer.setTag(null);
        this.contentGroup.setTag(null);
        this.arrowImageView.setTag(null);
        this.titleTextView.setTag(null);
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
        // The binding is pending as long as any dirty bit is set. The learning screen's
        // hasPendingBindings also asks this of its server child.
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
        // There are no expressions to run, so reaching this through the parent's executeBindingsOn
        // only resets the dirty flag.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
