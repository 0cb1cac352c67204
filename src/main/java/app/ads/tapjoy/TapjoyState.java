/*
 * Holds whether Tapjoy has connected; TapjoyConnectListener sets it on success.
 */
package app.ads.tapjoy;

public class TapjoyState {
    public static boolean connected;
}
