/*
 * Forwards interstitial SDK callbacks to the owning InterstitialAdUnit. Each load, open, close or
 * load failure is logged under the unit's placement and network name, then calls markLoaded,
 * markShown, markClosed or fail. Clicks, impressions and leaving the app are ignored.
 */
package app.ads.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.account.auth.AppUtils;

public class InterstitialListener extends AdListener {

    public final InterstitialAdUnit ad;

    public InterstitialListener(InterstitialAdUnit unit) {
        this.ad = unit;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        AppUtils.logAdEvent(ad.placement, ad.getNetworkName(), "close");
        ad.markClosed();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        AppUtils.logAdEvent(ad.placement, ad.getNetworkName(), "error");
        // The message reaches StateListener.onError with this format prefix, and fail clears
        // pendingAutoShow after notifying.
        ad.fail("AdMob interstitial: " + error.getMessage());
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        AppUtils.logAdEvent(ad.placement, ad.getNetworkName(), "loaded");
        ad.markLoaded();
    }

    @Override
    public void onAdOpened() {
        AppUtils.logAdEvent(ad.placement, ad.getNetworkName(), "show");
        ad.markShown();
    }

}
