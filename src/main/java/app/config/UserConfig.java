package app.config;

/**
 * Per-user values in the store named "user". Numeric getters return 0 when a key is missing or the
 * read throws.
 */
public class UserConfig extends SettingsBase {

    public static class Holder {
        public static final UserConfig instance = new UserConfig();
    }

    private UserConfig() {
        super("user");
    }

    private static final String j = "j";

    public static int getLevel() {
        return Holder.instance.getInt(j, 0);
    }

    private static final String d = "d";


    public static int getRank() {
        return Holder.instance.getInt(d, 0);
    }

    private static final String h = "h";


    /**
     * getBalance and setBalance share key h, so a stored balance reads back unchanged.
     */
    public static float getBalance() {
        return Holder.instance.getFloat(h, 0f);
    }

    private static final String f = "f";

    public static float getRate() {
        return Holder.instance.getFloat(f, 0);
    }

    private static final String a = "a";

    public static void setToken(String token) {
        Holder.instance.putString(a, token);
    }

    private static final String g = "g";

    public static void setRate(float rate) {
        Holder.instance.putFloat(g, rate);
    }

    public static void setBalance(float balance) {
        Holder.instance.putFloat(h, balance);
    }

    private static final String b = "b";

    /**
     * PurchaseCallback stores the purchase token here as the user id.
     */
    public static void setUserId(String userId) {
        Holder.instance.putString(b, userId);
    }

}
