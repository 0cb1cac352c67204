/*
 * Binds a layout with a single root view made up of nine views: the root ConstraintLayout in slot
 * 0 and eight more located by id through the static table. mapBindings fills nine slots. The
 * private constructor passes slots 1 to 8 to the parent in its argument order and keeps the root
 * as rootLayout, the only view whose tag is cleared. invalidateAll then sets the dirty flag and
 * requests a rebind. executeBindings resets the flag without writing any view, and
 * hasPendingBindings reports whether it is set.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.ruffian.library.widget.RLinearLayout;
import com.beltalix.master.ui.view.LoadStateLayout;
import com.beltalix.master.ui.view.StatusBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DisableAppFragmentBindingImpl extends DisableAppFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 8. For example, load_state_layout goes to slot 7 and reaches the
        // parent as its third view argument, the LoadStateLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.search_float_view, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.divider_view, 6);
        sViewsWithIds.put(R.id.load_state_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    public DisableAppFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8, so the largest slot in the table, 8, must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DisableAppFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 1 and 2 are looked up and passed on, but neither class keeps them in a field.
        super(bindingComponent, root, 0, (RLinearLayout) bindings[3], (View) bindings[6], (LoadStateLayout) bindings[7], (MagicIndicator) bindings[5], (LinearLayout) bindings[4], (StatusBarView) bindings[1], (LinearLayout) bindings[2], (ViewPager2) bindings[8]);
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
