/*
 * Connects the single-root user center screen to its views. Sixteen ids are mapped to slots 1 to
 * 16, and the root layout fills slot 0. mapBindings fills a 17-slot array. The constructor casts
 * the slots into the superclass arguments and keeps slot 0 as rootLayout. It then clears that tag,
 * registers the binding on the root and marks it dirty. executeBindings only clears the flag,
 * because no data feeds the views.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

public class UserCenterFragmentBindingImpl extends UserCenterFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry gives the slot an id's view fills. For example, status_bar_view goes to slot
        // 1, and the constructor reads bindings[1] as a StatusBarView. Slot numbers must match the
        // constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.account_view, 3);
        // This id is resolved from a library's R class, not the app's, and it fills slot 4, which
        // becomes the IndicatorStayLayout argument.
        sViewsWithIds.put(com.mopub.mobileads.R.id.progress_bar, 4);
        // Slot 5 is what the constructor casts to IndicatorSeekBar and stores as seekBar.
        sViewsWithIds.put(R.id.custom_section_color, 5);
        sViewsWithIds.put(R.id.line_view1, 6);
        sViewsWithIds.put(R.id.level_value_view, 7);
        sViewsWithIds.put(R.id.level_value_tv, 8);
        sViewsWithIds.put(R.id.next_level_text_view, 9);
        sViewsWithIds.put(R.id.donut_progress, 10);
        sViewsWithIds.put(R.id.line_view2, 11);
        sViewsWithIds.put(R.id.get_growth_value_title_tv, 12);
        sViewsWithIds.put(R.id.get_growth_value_first_ly, 13);
        sViewsWithIds.put(R.id.get_growth_value_second_ly, 14);
        sViewsWithIds.put(R.id.get_growth_value_third_ly, 15);
        sViewsWithIds.put(R.id.warning_image_view, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserCenterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the sixteen id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UserCenterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // donutProgress comes from slot 10, the three level-up items from slots 13, 14 and 15, and
        // levelValueTextView from slot 8.
        super(bindingComponent, root, 0
            , (com.beltalix.master.ui.view.UserAccountView) bindings[3]
            , (com.warkiz.widget.IndicatorSeekBar) bindings[5]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[10]
            , (com.beltalix.master.ui.view.LevelUpItemView) bindings[13]
            , (com.beltalix.master.ui.view.LevelUpItemView) bindings[14]
            , (com.beltalix.master.ui.view.LevelUpItemView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.warkiz.widget.IndicatorStayLayout) bindings[4]
            , (com.beltalix.master.ui.view.StatusBarView) bindings[1]
            , (com.beltalix.master.ui.view.TitleBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[16]
            );
        // Slot 0 is the root found by tag. It is kept here as the outer ConstraintLayout, and its
        // tag is cleared because only the root was found by tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after the root tag is set, so the rebind it requests applies to a fully registered
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value. hasPendingBindings only checks for nonzero.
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
        // Keeps nothing for any id and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change report never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated. Clearing the flag just ends the pending state until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
