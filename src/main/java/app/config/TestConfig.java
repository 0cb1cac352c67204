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
}
