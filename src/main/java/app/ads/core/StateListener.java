/*
 * Callbacks an AdUnit raises as it loads, shows, is dismissed or fails.
 */
package app.ads.core;

public interface StateListener {

    void onLoaded(AdUnit adUnit, boolean autoShow);

    void onError(AdUnit adUnit, boolean autoShow, String error);

    void onLoading(AdUnit adUnit);

    void onShown(AdUnit adUnit);

    void onDismissed(AdUnit adUnit, boolean displayLongEnough);
}
