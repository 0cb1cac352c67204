/*
 * Binds the tip screen layout: a constraint root holding a status bar, three spacers, a guideline,
 * an icon and a title. The public constructor maps the tree into eight slots. The private one
 * hands seven views to the base class, keeps the root layout, records this binding on it and marks
 * the binding dirty. With no variables or expressions, executeBindings only resets the dirty flag.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.ui.view.StatusBarView;

public class InAppTipFragmentBindingImpl extends InAppTipFragmentBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views known only by id get slots 1 to 7. Slot 0 is the root, so the mapped array has
        // length 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.start_space, 2);
        sViewsWithIds.put(R.id.top_space, 3);
        sViewsWithIds.put(R.id.end_space, 4);
        sViewsWithIds.put(R.id.bottom_guideline, 5);
        sViewsWithIds.put(R.id.icon_image_view, 6);
        sViewsWithIds.put(R.id.title_text_view, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public InAppTipFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InAppTipFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. bottom_guideline (slot 5)
        // goes first, and status_bar_view (slot 1) goes fifth.
        super(bindingComponent, root, 0,
               (Guideline) bindings[5],
               (Space) bindings[4],
               (ImageView) bindings[6],
               (Space) bindings[2],
               (StatusBarView) bindings[1],
               (TextView) bindings[7],
               (Space) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Resetting to 0 makes hasPendingBindings report nothing pending until invalidateAll sets
        // 0x1 again.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
