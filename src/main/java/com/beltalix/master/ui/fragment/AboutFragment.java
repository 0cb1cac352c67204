package com.beltalix.master.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.databinding.AboutFragmentBinding;

import app.account.auth.AppUtils;

/**
 * A class for the about view fragment class.
 */
public class AboutFragment
        extends BaseFragment<AboutFragmentBinding>
        implements View.OnLongClickListener {

    /**
     * Sets up the about view.
     * @param savedInstanceState The saved instance state bundle.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // The page-open event is logged before the view is set up.
        AppUtils.logPageOpen("about");
        // bindDismissClick ignores a null view, so this is safe if the title bar has no back
        // button.
        bindDismissClick(binding.titleBarLayout.getBackButton());

        // The version text is formatted into the version_s string resource.
        binding.nameTextView.setText(UiUtils.getString(R.string.version_s, "1.0.6"));
        binding.logoImageView.setOnLongClickListener(this);
    }

    /**
     * Event reported when the user performs a long click on a view.
     * @param v The long-clicked view.
     */
    @Override
    public boolean onLongClick(View v) {
        showToast("Version: 52");
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    /**
     * Returns the layout file resource identifier.
     * @return The layout resource identifier.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.about_fragment;
    }
}
