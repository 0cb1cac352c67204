/*
 * Binds the connection screen layout. Eight child ids take slots 1 to 8 of a nine-entry array that
 * mapBindings fills from the root. The private constructor casts the slots into the base fields,
 * with the root ConstraintLayout at slot 0. A dirty flag under the object lock tracks pending
 * rebinds, and executeBindings only clears it.
 */
package com.beltalix.master.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

public class ConnectionFragmentBindingImpl extends ConnectionFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 1);
        sViewsWithIds.put(com.mopub.mobileads.R.id.title_bar, 2);
        sViewsWithIds.put(R.id.seek_bar, 3);
        sViewsWithIds.put(R.id.speed_view, 4);
        sViewsWithIds.put(R.id.rate_view, 5);
        sViewsWithIds.put(R.id.ad_placeholder, 6);
        // connecting_ad_view takes slot 7 and stopping_ad_view takes slot 8. The constructor
        // passes bindings[7] as the second argument and bindings[8] as the seventh, so a swap
        // would compile but cross the two ad views.
        sViewsWithIds.put(R.id.connecting_ad_view, 7);
        sViewsWithIds.put(R.id.stopping_ad_view, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConnectionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries: the root plus eight ids, so the largest slot, 8, is the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConnectionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.beltalix.master.utils.admanager.AllNativeAdView) bindings[7]
            , (com.beltalix.master.ui.view.ConnectionRateView) bindings[5]
            , (android.widget.SeekBar) bindings[3]
            , (com.beltalix.master.ui.view.ConnectSpeedView) bindings[4]
            , (com.beltalix.master.ui.view.StatusBarView) bindings[1]
            , (com.beltalix.master.utils.admanager.AllNativeAdView) bindings[8]
            , (com.beltalix.master.ui.view.ConnectTitleBar) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first rebind after the fields are set, so hasPendingBindings stays true until
        // that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending; invalidateAll sets it to 1, and the field starts
     * nonzero.
     */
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
