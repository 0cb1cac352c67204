/*
 * Reacts only to native load failures, while every other AdListener callback keeps the base
 * behavior. A failure is first logged as an "error" event under the ad's placement. Then it goes
 * to the ad with the SDK's message after the "AdMob native: " prefix.
 */
package app.ads.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.account.auth.AppUtils;

/**
 * Passes an AdMob native load failure to the NativeViewAd, so its view moves on to the next unit.
 */
public class NativeAdListener extends AdListener {

    public final NativeViewAd ad;

    public NativeAdListener(NativeViewAd ad) {
        this.ad = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        AppUtils.logAdEvent(ad.placement, "ad_mob", "error");
        ad.fail("AdMob native: " + error.getMessage());
    }
}
