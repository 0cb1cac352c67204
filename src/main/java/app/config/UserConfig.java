/*
 * Static accessors over the "user" store for the account's level, rank, balance, rate, token and
 * user id. Numeric getters fall back to zero when a key is unset or unreadable. Writers go through
 * SettingsBase, so a failed save is silent.
 */
package app.config;

public class UserConfig extends SettingsBase {

    public static class Holder {
        public static final UserConfig instance = new UserConfig();
    }

    private UserConfig() {
        super("user");
    }

    private static final String KEY_LEVEL = "j";

    public static int getLevel() {
        return Holder.instance.getInt(KEY_LEVEL, 0);
    }

    private static final String KEY_RANK = "d";


    public static int getRank() {
        return Holder.instance.getInt(KEY_RANK, 0);
    }

    private static final String KEY_BALANCE = "h";


    public static float getBalance() {
        return Holder.instance.getFloat(KEY_BALANCE, 0f);
    }

    private static final String KEY_OFFERED_RATE = "f";

    public static float getRate() {
        return Holder.instance.getFloat(KEY_OFFERED_RATE, 0);
    }

    private static final String KEY_TOKEN = "a";

    /**
     * UserInfoCallback passes null here on a 401 to drop the stored token.
     */
    public static void setToken(String token) {
        Holder.instance.putString(KEY_TOKEN, token);
    }

    private static final String KEY_USED_RATE = "g";

    public static void setRate(float rate) {
        Holder.instance.putFloat(KEY_USED_RATE, rate);
    }

    public static void setBalance(float balance) {
        Holder.instance.putFloat(KEY_BALANCE, balance);
    }

    private static final String KEY_USER_ID = "b";

    /**
     * PurchaseCallback writes the purchase token here as the user id.
     */
    public static void setUserId(String userId) {
        Holder.instance.putString(KEY_USER_ID, userId);
    }

}
