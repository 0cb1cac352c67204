/*
 * Hosts the connection_rate_view layout and handles taps on its action button. Each tap stores
 * true under the "n" key of DefaultConfig and then calls UiUtils.openStorePage().
 */
package com.beltalix.master.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.databinding.ConnectionRateViewBinding;
import com.beltalix.master.ui.view.base.BaseConstraintLayout;

import app.config.DefaultConfig;

public class ConnectionRateView extends BaseConstraintLayout<ConnectionRateViewBinding> implements View.OnClickListener {

    public ConnectionRateView(@NonNull Context context) {
        super(context);
    }

    public ConnectionRateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ConnectionRateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // super.init runs first, and the button is reached through binding only after it.
        super.init(context, attrs, defStyleAttr, defStyleRes);

        // The view registers itself, so taps on actionButton arrive in onClick below.
        binding.actionButton.setOnClickListener(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.connection_rate_view;
    }

    @Override
    public void onClick(View v) {
        // The flag under "n" is written before UiUtils.openStorePage() is called, so it is stored even if that
        // call does not return normally.
        DefaultConfig.Holder.instance.putBoolean("n", true);
        UiUtils.openStorePage();
    }

}
