package app.config;

public class TestConfig extends SettingsBase {

    public static class Holder {
        public static final TestConfig instance = new TestConfig();
    }

    private TestConfig() {
        super("test");
    }

    private static final String KEY_TEST_ENABLED = "r";

    /**
     * This is false when key r is unset or unreadable. Key r here lives in the "test" store, apart
     * from DefaultConfig's r.
     */
    public static boolean isTestEnabled() {
        return Holder.instance.getBoolean(KEY_TEST_ENABLED, false);
    }

    /** The backend's base URL; the debug settings may point it at another server. */
    public static String getServerUrl() {
        return Holder.instance.getString("server_url", "https://service-host.example");
    }

    /** The public IP page's URL. */
    public static String getIpUrl() {
        return Holder.instance.getString("ip_url", "https://ifconfig.me");
    }

    /** The base URLs of the two region lookups (JSON by IP, and an HTML page by IP). */
    public static String getIpApiUrl() {
        return Holder.instance.getString("ip_api_url", "http://ip-api.com");
    }

    public static String getIpPageUrl() {
        return Holder.instance.getString("ip_page_url", "https://www.ip-adress.com");
    }

    /** The socket.io node server's URL. */
    public static String getSocketUrl() {
        return Holder.instance.getString("socket_url", "https://service-host.example");
    }
}
