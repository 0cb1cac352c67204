/*
 * Lazily created singleton preference store named "ad_id", with no accessors of its own.
 */
package app.config;

public class AdIdConfig extends SettingsBase {

    public static class Holder {
        public static final AdIdConfig instance = new AdIdConfig();
    }

    private AdIdConfig() {
        super("ad_id");
    }

}
