package app.config;

public class TestConfig extends SettingsBase {

    public static class Holder {
        public static final TestConfig instance = new TestConfig();
    }

    private TestConfig() {
        super("test");
    }

    private static final String r = "r";

    /**
     * This is false when key r is unset or unreadable. Key r here lives in the "test" store, apart
     * from DefaultConfig's r.
     */
    public static boolean isTestEnabled() {
        return Holder.instance.getBoolean(r, false);
    }

    /** The backend's base URL; the debug settings may point it at another server. */
    public static String getServerUrl() {
        return Holder.instance.getString("server_url", "https://service-host.example");
    }

    /** The socket.io node server's URL. */
    public static String getSocketUrl() {
        return Holder.instance.getString("socket_url", "https://service-host.example");
    }
}
