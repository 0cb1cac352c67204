/*
 * Callbacks a ViewAd raises when its ad loads or fails.
 */
package app.ads.core;

public interface ViewAdListener {

    void onLoaded(ViewAd adView);

    void onError(ViewAd adView, String error);
}
