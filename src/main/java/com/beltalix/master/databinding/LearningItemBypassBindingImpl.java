/*
 * Binds the bypass item, a multi-root layout with eight tagged views and no variables. The public
 * constructor maps them into eight slots. The private one passes all of them to the base class,
 * clears each tag, records this binding on the roots and marks it dirty. executeBindings only
 * resets the flag.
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

public class LearningItemBypassBindingImpl extends LearningItemBypassBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There is no id table; each slot comes from a tagged view.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    public LearningItemBypassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }

    private LearningItemBypassBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots go in by parameter order. The arrow is slot 0 but the seventh argument, and the
        // description is slot 3 but the last.
        super(bindingComponent, roots[0], 0,
               (ImageView) bindings[1],
               (GradientView) bindings[2],
               (RTextView) bindings[5],
               (Space) bindings[6],
               (TextView) bindings[4],
               (Group) bindings[7],
               (ImageView) bindings[0],
               (TextView) bindings[3]);
        this.iconImageView.setTag(null);
        this.gradientView.setTag(null);
        this.actionButton.setTag(null);
        this.spacer.setTag(null);
        this.titleTextView.setTag(null);
        this.contentGroup.setTag(null);
        this.arrowImageView.setTag(null);
        this.descriptionTextView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit. The learning screen binding can also trigger this
                // when it is invalidated itself.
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
        // There are no observed fields, so this binding only becomes dirty through invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
