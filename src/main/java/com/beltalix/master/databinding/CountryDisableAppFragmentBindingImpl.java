/*
 * Binds a layout with a single root view. The root ConstraintLayout is slot 0, and the other six
 * views are found by id. The static table maps each view id to a slot, and mapBindings fills seven
 * slots using it. The private constructor passes slots 1 to 6 to the parent in its argument order
 * and keeps slot 0 as rootLayout. After tagging the root it calls invalidateAll, and the dirty
 * flag then stays 1 until executeBindings clears it.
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
import com.beltalix.master.ui.view.StatusBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CountryDisableAppFragmentBindingImpl extends CountryDisableAppFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each put pairs a view id with a slot. For example, the view with id view_pager lands in
        // slot 6 and becomes the parent's ViewPager2. Slot 0 is absent, so the root is not looked
        // up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.search_float_view, 4);
        sViewsWithIds.put(R.id.magic_indicator, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    public CountryDisableAppFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6, so every slot in the table above must stay below 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CountryDisableAppFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RLinearLayout) bindings[3], (MagicIndicator) bindings[5], (LinearLayout) bindings[4], (StatusBarView) bindings[1], (LinearLayout) bindings[2], (ViewPager2) bindings[6]);
        this.mDirtyFlags = -1;
        // The parent has no field for the root, so this class keeps it. It is the only view whose
        // tag is cleared.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

}
