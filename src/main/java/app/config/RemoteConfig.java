package app.config;

public class RemoteConfig extends SettingsBase {

    public static class Holder {
        public static final RemoteConfig instance = new RemoteConfig();
    }

    /**
     * The constructor is private, so Holder.instance is the only instance. It is built when Holder
     * is first used and reads the store named "remote_config".
     */
    private RemoteConfig() {
        super("remote_config");
    }

}
