package com.beltalix.master.ui.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Set;

import app.config.BypassAppConfig;
import app.config.DefaultConfig;
import app.vpn.core.VpnCoreStore;

@RunWith(RobolectricTestRunner.class)
public class BypassSetTest {

    @Test
    public void switchedOffAppsTorrentAppsAndTheAppItselfBypassTheVpn() {
        BypassAppConfig.Holder.instance.putBoolean("a_com.example.off", false);
        BypassAppConfig.Holder.instance.putBoolean("a_com.example.on", true);
        new MainFragment().canConnect();

        Set<String> bypass = VpnCoreStore.instance.getStringSet("d", Collections.emptySet());
        assertTrue(bypass.contains("com.example.off"));
        assertFalse(bypass.contains("com.example.on"));
        assertTrue(bypass.contains("app.iproxy.free.vpn.proxy.privacy.keeper"));
        assertTrue(bypass.containsAll(DefaultConfig.getTorrentAppPackages()));
    }
}
