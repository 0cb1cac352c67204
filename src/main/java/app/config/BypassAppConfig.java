/*
 * Lazily created singleton preference store named "bypass_app", with no accessors of its own.
 */
package app.config;

public class BypassAppConfig extends SettingsBase {

    public static class Holder {
        public static final BypassAppConfig instance = new BypassAppConfig();
    }

    private BypassAppConfig() {
        super("bypass_app");
    }

}
