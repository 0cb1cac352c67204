/*
 * Adapts a MoPub full-screen interstitial to the AdUnit lifecycle. createAd builds the
 * MoPubInterstitial for the activity and ad unit id and registers this object as its listener;
 * requestAd loads it and showAd displays it. The SDK then reports back through the listener
 * methods, each of which logs an event for the placement and moves the base state with markLoaded,
 * fail, markShown or markClosed.
 */
package app.ads.mopub;

import android.app.Activity;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import app.account.auth.AppUtils;
import app.ads.core.AdUnit;
import app.ads.core.StateListener;

public class MoPubInterstitialAd extends AdUnit implements MoPubInterstitial.InterstitialAdListener {
    public MoPubInterstitial interstitial;

    public MoPubInterstitialAd(Activity context, String id, StateListener listener) {
        super(context, id, listener);
    }

    @Override
    public void destroy() {
        // Before createAd has run there is nothing to release, so destroy, requestAd and showAd
        // all return quietly in that case.
        if(interstitial == null) {
            return;
        }
        interstitial.destroy();
    }

    @Override
    public void createAd() {
        interstitial = new MoPubInterstitial(activity, adUnitId);
        interstitial.setInterstitialAdListener(this);
    }

    @Override
    public void requestAd() {
        if(interstitial == null) {
            return;
        }
        interstitial.load();
    }

    @Override
    public void showAd() {
        if(interstitial == null) {
            return;
        }
        interstitial.show();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {}

    @Override
    public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
        AppUtils.logAdEvent(placement, "mo_pub", "close");
        markClosed();
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode
            moPubErrorCode) {
        AppUtils.logAdEvent(placement, "mo_pub", "error");
        // The error code's text becomes the failure reason handed to the base class.
        fail(moPubErrorCode.toString());
    }

    @Override public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
        AppUtils.logAdEvent(placement, "mo_pub", "loaded");
        markLoaded();
    }

    @Override public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
        AppUtils.logAdEvent(placement, "mo_pub", "show");
        markShown();
    }
}
