/*
 * Loads a MoPub native ad and renders it into a View that getView hands out. createLoader binds
 * the icon, title, text, call-to-action and privacy views of the caller's layout to a static
 * renderer and registers a message id with UiUtils; requestAd asks for those four assets. On
 * success the ad view is built, the listener is told, and a message with that id is sent delayed
 * by four hours, which handleMessage turns into a new load().
 */
package app.ads.mopub;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;

import app.account.auth.AppUtils;
import app.ads.core.ViewAd;
import app.ads.core.ViewAdListener;

import java.util.EnumSet;

public class MoPubNativeAd extends ViewAd implements MoPubNative.MoPubNativeNetworkListener, Handler.Callback {
    public View adView;
    public MoPubNative nativeLoader;
    public int timeoutId;

    public MoPubNativeAd(Context context, String adUnitId, int layoutId, ViewAdListener listener) {
        super(context, adUnitId, layoutId, listener);
    }

    @Override public View getView() {
        return adView;
    }

    @Override
    public void createLoader() {
        // A non-positive layout id means there is nothing to bind, so no loader is made and the ad
        // is flagged destroyed instead.
        if(this.layoutId <= 0) {
            this.destroyed = true;
            return;
        }
        nativeLoader = new MoPubNative(context, adUnitId, this);
        ViewBinder binder = new ViewBinder.Builder(layoutId)
                .iconImageId(R.id.icon_image_view)
                .titleId(R.id.title_text_view)
                .textId(R.id.secondary_text_view)
                .callToActionId(R.id.cta_button)
                .privacyInformationIconImageId(R.id.privacy_information_image)
                .build();
        MoPubStaticNativeAdRenderer renderer = new MoPubStaticNativeAdRenderer(binder);
        nativeLoader.registerAdRenderer(renderer);
        // A free message id lets this instance's refresh timer be told apart from other handlers'
        // messages.
        timeoutId = AppUtils.findFreeMessageId();
        UiUtils.register(this, timeoutId, this);
    }

    @Override
    public void requestAd() {
        // Clears any pending refresh first, so a manual request and the timer do not both start a
        // load.
        UiUtils.removeMessages(new int[]{timeoutId});

        EnumSet<RequestParameters.NativeAdAsset> assets = EnumSet.of(RequestParameters.NativeAdAsset.TITLE,
                RequestParameters.NativeAdAsset.TEXT, RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT,
                RequestParameters.NativeAdAsset.ICON_IMAGE);
        RequestParameters requestParameters = new RequestParameters.Builder()
                .desiredAssets(assets)
                .build();

        nativeLoader.makeRequest(requestParameters);
    }

    @Override public boolean handleMessage(Message msg) {
        if(timeoutId == msg.what) {
            load();
        }
        return true;
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        AppUtils.logAdEvent(placement, "mo_pub", "error");
        UiUtils.removeMessages(new int[]{timeoutId});
        fail(errorCode.toString());
    }

    @Override public void onNativeLoad(NativeAd nativeAd) {
        AppUtils.logAdEvent(placement, "mo_pub", "loaded");
        UiUtils.removeMessages(new int[]{timeoutId});
        System.currentTimeMillis();
        // 4 × 3600 × 1000 = 14,400,000 ms, so a loaded ad is reloaded four hours later unless a
        // new request or a failure removes the message first.
        UiUtils.sendDelayed(timeoutId, 4 * 3600L * 1000L);
        this.adView = new AdapterHelper(context,0,3)
                .getAdView(null, null,
                        nativeAd, new ViewBinder.Builder(0).build());
        state = 0;
        if(listener != null) {
            listener.onLoaded(this);
        }
    }

}
