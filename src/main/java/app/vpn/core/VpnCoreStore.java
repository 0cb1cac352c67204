/*
 * Settings store named "vpn_core", shared through a static instance that must be assigned before
 * use; getConfigJson reads key "b", or "" when unset.
 */
package app.vpn.core;

import android.annotation.SuppressLint;

import app.config.SettingsBase;

public class VpnCoreStore extends SettingsBase {
    @SuppressLint("StaticFieldLeak")
    public static VpnCoreStore instance;

    public VpnCoreStore() {
        super("vpn_core");
    }

    public static String getConfigJson() {
        return instance.getString("b", "");
    }

}
