/*
 * Chooses the first real screen on launch and then finishes. On the first run it sets the "p" flag
 * and opens GuideActivity. Later runs open MainActivity when AuthManager reports a login and
 * LoginActivity otherwise.
 */
package com.beltalix.master.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.beltalix.master.databinding.SplashActivityBinding;

import app.account.auth.AuthManager;
import app.config.DefaultConfig;

public class SplashActivity extends BaseActivity<SplashActivityBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DefaultConfig.Holder.instance.getBoolean("p", false)) {
            if (AuthManager.instance.isLoggedIn()) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, LoginActivity.class));
            }
        } else {
            // The flag is written before the guide starts, so a later launch skips the guide even
            // if this one is left early.
            DefaultConfig.Holder.instance.putBoolean("p", true);

            startActivity(new Intent(this, GuideActivity.class));
        }
        // Finishing takes the splash out of the back stack, so Back from the next screen doesn't
        // land here.
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity;
    }
}
