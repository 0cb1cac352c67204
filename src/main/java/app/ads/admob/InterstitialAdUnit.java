/*
 * Wraps the Google Mobile Ads interstitial in the AdUnit lifecycle: createAd builds the SDK object
 * once, requestAd loads it, and showAd shows it. An InterstitialListener turns SDK events into
 * AdUnit state changes. The destroy, resume and pause hooks do nothing here.
 */
package app.ads.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.ads.core.AdUnit;
import app.ads.core.StateListener;

public class InterstitialAdUnit extends AdUnit {

    /**
     * Set by createAd while the superclass constructor runs; the field has no initializer, so that
     * value is not overwritten once construction finishes.
     */
    public AdListener adListener;

    public InterstitialAd interstitial;

    public InterstitialAdUnit(Activity activity, String adUnit, StateListener listener) {
        super(activity, adUnit, listener);
    }

    @Override
    public void createAd() {
        interstitial = new InterstitialAd(activity);
        interstitial.setAdListener(adListener == null ? adListener = new InterstitialListener(this) : adListener);
        interstitial.setAdUnitId(adUnitId);
    }

    @Override
    public void requestAd() {
        interstitial.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void destroy() {

    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void showAd() {
        interstitial.show();
    }

    public String getNetworkName() {
        return "ad_mob";
    }
}
