/*
 * Loads a Google native ad and binds it into a view inflated from the caller's layout.
 * createLoader registers this object for native-ad results and a NativeAdListener as the general
 * listener, and requestAd starts a load. onUnifiedNativeAdLoaded fills the view and reports
 * through ViewAdListener. It also sets the shared state from ViewAd back to 0, which lets the next
 * load() start.
 */
package app.ads.admob;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.account.auth.AppUtils;
import app.ads.core.ViewAd;
import app.ads.core.ViewAdListener;

public class NativeViewAd extends ViewAd implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    /**
     * Holds the UnifiedNativeAdView itself, because inflate with attachToRoot true returns the
     * root passed in; it stays null until the first ad is bound.
     */
    public View adView;
    public AdLoader adLoader;
    public AdListener adListener;

    public NativeViewAd(Context context, String adUnit, int layoutId, ViewAdListener listener) {
        super(context, adUnit, layoutId, listener);
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void createLoader() {
        AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId).forUnifiedNativeAd(this);
        // Keeps a listener that was already assigned instead of replacing it; createLoader runs
        // from the ViewAd constructor.
        adListener = adListener == null ? new NativeAdListener(this) : adListener;
        adLoader = builder.withAdListener(adListener).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
    }

    @Override
    public void requestAd() {
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        AppUtils.logAdEvent(placement, "ad_mob", "loaded");

        // While the loader still reports loading, this returns before resetting state, so state
        // stays 1 and further load() calls are ignored.
        if (adLoader.isLoading()) {
            return;
        }
        if (unifiedNativeAd == null) {
            return;
        }
        // The view is built only for the first ad. Later loads skip binding and only reset state
        // and call onLoaded, so the view keeps the first ad's content.
        if (adView == null) {
            // Without a valid layout resource no view can be built, so the load is reported as an
            // error and state returns to idle.
            if (layoutId <= 0) {
                state = 0;
                if (listener != null) listener.onError(this, "layout id not exist");
                return;
            } else {
                UnifiedNativeAdView nativeAdView = new UnifiedNativeAdView(context);
                this.adView = LayoutInflater.from(context).inflate(layoutId, nativeAdView, true);

                TextView headlineView = this.adView.findViewById(R.id.title_text_view);
                TextView bodyView = this.adView.findViewById(R.id.secondary_text_view);
                RatingBar ratingBar = this.adView.findViewById(R.id.rating_bar);
                TextView cta = this.adView.findViewById(R.id.cta_button);
                ImageView icon = this.adView.findViewById(R.id.icon_image_view);

                String headline = unifiedNativeAd.getHeadline();
                String body = unifiedNativeAd.getBody();
                String callToAction = unifiedNativeAd.getCallToAction();
                Double starRating = unifiedNativeAd.getStarRating();
                NativeAd.Image iconImage = unifiedNativeAd.getIcon();

                nativeAdView.setVisibility(View.VISIBLE);
                nativeAdView.setCallToActionView(cta);
                nativeAdView.setHeadlineView(headlineView);
                nativeAdView.setIconView(icon);
                nativeAdView.setMediaView(null);

                headlineView.setText(headline);
                cta.setText(callToAction);
                // A positive star rating replaces the body text: for 4.5 the bar shows 4.5 of 5
                // stars and the body is hidden, while null or 0.0 shows the body instead.
                if (starRating != null && starRating > 0.0) {
                    bodyView.setVisibility(View.GONE);
                    ratingBar.setVisibility(View.VISIBLE);
                    ratingBar.setMax(5);
                    ratingBar.setRating(starRating.floatValue());
                    nativeAdView.setStarRatingView(ratingBar);
                } else {
                    bodyView.setText(body);
                    bodyView.setVisibility(View.VISIBLE);
                    ratingBar.setVisibility(View.GONE);
                    nativeAdView.setBodyView(bodyView);
                }
                if (iconImage != null) {
                    icon.setImageDrawable(iconImage.getDrawable());
                } else {
                    // Falls back to the app's launcher icon when the ad has no icon.
                    icon.setImageResource(R.drawable.ic_launcher);
                }
                nativeAdView.setNativeAd(unifiedNativeAd);
            }
        }

        state = 0;
        if (listener != null) listener.onLoaded(this);
    }
}
