/*
 * Shows a short tip that closes itself: after the base view setup, onViewCreated schedules dismiss
 * for two seconds later. The params builder gives the tip its own enter and exit animations,
 * places it with topLayoutResId and passes false to both pressTopLifecycle and addToBackStack.
 */
package com.beltalix.master.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.FragmentParams;
import com.beltalix.master.databinding.InAppTipFragmentBinding;

public class InAppTipFragment extends BaseFragment<InAppTipFragmentBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.in_app_tip_fragment;
    }

    @Override
    public boolean isImmersionSkipped() {
        return true;
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Hands dismiss to UiUtils.postDelayed with 2000L; onBackPressed returns false, so this call is the
        // only place in this class that closes the tip.
        UiUtils.postDelayed(this::dismiss, 2000L);
    }

    @Override
    public FragmentParams.Builder newParamsBuilder() {
        return super.newParamsBuilder()
                .enterAnimId(R.anim.in_app_tip_enter)
                .exitAnimId(R.anim.in_app_tip_exit)
                .topLayoutResId()
                .pressTopLifecycle(false)
                .addToBackStack(false);
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
