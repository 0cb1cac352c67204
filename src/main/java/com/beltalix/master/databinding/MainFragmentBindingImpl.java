/*
 * Fills the main fragment binding from an inflated layout. Eight view ids are given slots 1 to 8,
 * and mapBindings collects the views into a nine-slot array with the root ConstraintLayout at slot
 * 0. The private constructor casts each slot into the superclass's view fields. Rebinding is
 * tracked by a single dirty bit that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, since there are no expressions to evaluate.
 */
package com.beltalix.master.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

public class MainFragmentBindingImpl extends MainFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(R.id.title_bar_layout, 2);
        sViewsWithIds.put(R.id.traffic_info_view, 3);
        sViewsWithIds.put(R.id.connection_button, 4);
        sViewsWithIds.put(R.id.seek_bar, 5);
        sViewsWithIds.put(R.id.route_info_view, 6);
        sViewsWithIds.put(R.id.left_arrow_button, 7);
        sViewsWithIds.put(R.id.native_ad_view, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 7 and 8 come first because the superclass takes connectStateButton,
        // leftArrowButton and allNativeAdView in that order.
        super(bindingComponent, root, 0
            , (com.beltalix.master.ui.view.ConnectStateButton) bindings[4]
            , (com.beltalix.master.ui.view.helperview.RRippleImageView) bindings[7]
            , (com.beltalix.master.utils.admanager.AllNativeAdView) bindings[8]
            , (com.beltalix.master.ui.view.RouteInfoView) bindings[6]
            , (android.widget.SeekBar) bindings[5]
            , (com.beltalix.master.ui.view.StatusBarView) bindings[1]
            , (com.beltalix.master.ui.view.TitleBarLayout) bindings[2]
            , (com.beltalix.master.ui.view.TrafficInfoView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Subclass field initializers run after super() returns, so mDirtyFlags is all ones at
        // this point; invalidateAll narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock, so the rebind request never runs while this object's
        // monitor is held.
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
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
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

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
