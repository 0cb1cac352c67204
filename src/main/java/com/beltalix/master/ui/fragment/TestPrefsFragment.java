/*
 * Shows the preferences declared in R.xml.test_prefs, backed by TestConfig.Holder.instance. Every
 * preference click is reported as handled without doing anything else.
 */
package com.beltalix.master.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import app.config.SettingsBase;
import app.config.TestConfig;

import com.beltalix.master.ui.preference.Preference;
import com.beltalix.master.ui.preference.PreferenceFragment;

public class TestPrefsFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {
    @Override
    public SettingsBase getPrefsProvider() {
        return TestConfig.Holder.instance;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // super.initView is not called. Setup is limited to the back button.
        bindBackButton();
    }

    @Override
    public int getPreferencesXml() {
        return R.xml.test_prefs;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Returning true for every preference marks each click as handled, and nothing else is
        // done with it.
        return true;
    }
}
