/*
 * Adapts a Tapjoy placement to the AdUnit lifecycle, with a rewarded flag for video placements.
 * createAd obtains the placement with this object as both content and video listener, requestAd
 * asks for content and showAd shows it. Tapjoy callbacks log an event at once and hand the state
 * change to UiUtils.post, so markLoaded, markShown, markClosed and fail run as posted tasks rather
 * than inside the callback.
 */
package app.ads.tapjoy;

import android.app.Activity;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;

import app.account.auth.AppUtils;
import app.ads.core.AdUnit;
import app.ads.core.StateListener;

public class TapjoyInterstitialAd extends AdUnit implements TJPlacementListener,
        TJPlacementVideoListener {
    public boolean rewarded;
    public TJPlacement tapjoyPlacement;

    public TapjoyInterstitialAd(Activity context, String id, StateListener listener) {
        super(context, id, listener);
    }

    @Override
    public void createAd() {
        // createAd must run before requestAd, because requestAd does not check tapjoyPlacement for
        // null.
        tapjoyPlacement = Tapjoy.getPlacement(adUnitId, this);
        tapjoyPlacement.setVideoListener(this);
    }

    @Override
    public boolean isDisplayLongEnough() {
        return rewarded;
    }

    @Override
    public void requestAd() {
        tapjoyPlacement.requestContent();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void showAd() {
        // Checks run in this order and throw instead of returning, so a caller must be ready for
        // NullPointerException or IllegalStateException when the placement is missing, has no
        // content or is not yet ready.
        if (tapjoyPlacement == null) {
            throw new NullPointerException("Placement is null");
        }
        if (!tapjoyPlacement.isContentAvailable()) {
            throw new IllegalStateException("Content empty");
        }
        if(!tapjoyPlacement.isContentReady()) {
            throw new IllegalStateException("Content not ready");
        }
        tapjoyPlacement.showContent();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest,
            String productId) {

    }

    @Override
    public void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest,
            String itemId, int quantity) {

    }

    @Override
    public void onRequestSuccess(TJPlacement tjPlacement) {
        // A successful request with content waits for onContentReady to report the load; only a
        // request that came back empty is treated as a failure.
        if (tjPlacement.isContentAvailable()) {
            return;
        }
        UiUtils.post(() -> {
            AppUtils.logAdEvent(placement, "tap_joy", "error");
            fail("Content empty");
        });
    }

    @Override
    public void onRequestFailure(final TJPlacement tjPlacement, final TJError tjError) {
        AppUtils.logAdEvent(placement, "tap_joy", "error");
        UiUtils.post(() -> fail(tjError.message));
    }

    @Override
    public void onContentReady(TJPlacement tjPlacement) {
        AppUtils.logAdEvent(placement, "tap_joy", "loaded");
        UiUtils.post(this::markLoaded);
    }

    @Override
    public void onContentShow(TJPlacement tjPlacement) {
        AppUtils.logAdEvent(placement, "tap_joy", "show");
        UiUtils.post(this::markShown);
    }

    @Override
    public void onContentDismiss(TJPlacement tjPlacement) {
        AppUtils.logAdEvent(placement, "tap_joy", "close");
        // As with the MoPub rewarded slot, the close is reported before rewarded is reset, within
        // the same posted task.
        UiUtils.post(() -> {
            markClosed();
            rewarded = false;
        });
    }

    @Override
    public void onClick(TJPlacement tjPlacement) {

    }

    @Override
    public void onVideoStart(final TJPlacement tjPlacement) {

    }

    @Override
    public void onVideoComplete(TJPlacement tjPlacement) {
        // The flag is what isDisplayLongEnough returns, so a completed video counts as shown long
        // enough until the next dismiss.
        UiUtils.post(() -> rewarded = true);
    }

    @Override
    public void onVideoError(final TJPlacement tjPlacement, final String error) {
        AppUtils.logAdEvent(placement, "tap_joy", "error");
        UiUtils.post(() -> fail("Video error: " + error));
    }

}
