/*
 * Shows one native ad at a time, picked from an ordered list of ad loaders built from ad unit
 * models. Each loader reports back through onLoaded or onError. A failure moves on to the next
 * loader, and once the list is used up the view goes back to the first loader and schedules a
 * delayed retry through a reserved handler message. While ad initialization is pending, incoming
 * units and load requests are held in pendingUnits and pendingLoad and replayed when an AdEvent
 * arrives. EventBus delivers those events only while the view is attached to a window.
 */
package com.beltalix.master.utils.admanager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.iproxy.free.vpn.proxy.privacy.keeper.R;

import com.google.android.gms.internal.firebase_auth.HandlerHelper;
import com.beltalix.master.data.AdCtrlModel;
import com.beltalix.master.databinding.EmptyViewBinding;

import app.vpn.client.events.AdEvent;
import app.core.main.ui.widget.base.BaseBindingView;
import app.account.auth.AppUtils;
import app.ads.admob.NativeViewAd;
import app.ads.core.ViewAd;
import app.ads.core.ViewAdListener;
import app.ads.mopub.MoPubNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllNativeAdView extends BaseBindingView<EmptyViewBinding> implements ViewAdListener, Handler.Callback {

    public int layoutWidth;
    public int layoutHeight;
    /**
     * Passed to every loader created in addAdUnits, so changing it affects only loaders added
     * afterwards.
     */
    public int layoutId;
    public boolean autoLoad;
    /**
     * Reserved once in init; it is used both to schedule retries and to cancel them before each
     * load.
     */
    public int loadMessageId;
    /**
     * Each loader's adCount is set to its position at insertion (the first added gets 0, the
     * second 1), and onError navigates by that value.
     */
    public List<ViewAd> adList;
    /**
     * Starts at -1 and is clamped to 0 by loadCurrentAd whenever it is out of range.
     */
    public int currentIndex;
    public String tag;
    public boolean pendingLoad;
    public List<AdCtrlModel.IdUnitModel> pendingUnits;

    public AllNativeAdView(Context context) {
        super(context);
    }

    public AllNativeAdView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AllNativeAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AllNativeAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override public void init(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr,
        int defStyleRes) {
        super.init(context, attributeSet, defStyleAttr, defStyleRes);
        // The layout editor gets no ad list, message id or handler registration.
        if (isInEditMode()) return;
        adList = new ArrayList<>(5);
        setOrientation(LinearLayout.VERTICAL);
        loadMessageId = AppUtils.findFreeMessageId();
        // Registering this as the callback routes the delayed retry message to handleMessage.
        HandlerHelper.register(this, loadMessageId, this);
    }

    @Override public void initDefaults() {
        super.initDefaults();
        tag = AllNativeAdView.class.getSimpleName();
        currentIndex = -1;
    }

    @Override public void collectStyleables(Queue<int[]> queue) {
        super.collectStyleables(queue);
        queue.offer(R.styleable.AllNativeAdView);
    }

    @Override public void readAttributes(Queue<TypedArray> queue) {
        super.readAttributes(queue);
        // Queued arrays are removed in the order collectStyleables offered them; super has already
        // taken its own, so this is the AllNativeAdView array.
        final TypedArray array = queue.remove();
        // Ads load automatically unless the attribute turns this off.
        autoLoad = array.getBoolean(R.styleable.AllNativeAdView_ad_auto_load, true);
        layoutId = array.getResourceId(R.styleable.AllNativeAdView_ad_layout, 0);
        // Width defaults to MATCH_PARENT and height to WRAP_CONTENT.
        layoutWidth = array.getLayoutDimension(R.styleable.AllNativeAdView_ad_layout_width, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutHeight = array.getLayoutDimension(R.styleable.AllNativeAdView_ad_layout_height, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @SuppressWarnings("WeakerAccess")
    public void addAdUnits(final List<AdCtrlModel.IdUnitModel> adUnits) {
        if (AppUtils.isAdInitPending()) {
            // Units are only stored here, replacing any earlier stored list; onEventReceive builds
            // the loaders later.
            this.pendingUnits = adUnits;
        } else {
            if (adUnits != null && !adUnits.isEmpty()) {
                for (AdCtrlModel.IdUnitModel unit : adUnits) {
                    // Units with an empty id are skipped, and so are providers other than the two
                    // cases below; neither uses up an adCount slot.
                    if (TextUtils.isEmpty(unit.adId)) continue;
                    final ViewAd viewAd;
                    switch (unit.adProvider) {
                        case "ad_mob":
                            viewAd =
                                new NativeViewAd(getContext(), unit.adId, layoutId, this);
                            // Loaders are appended, so repeated calls add to the list rather than
                            // replacing it.
                            viewAd.setAdCount(adList.size());
                            adList.add(viewAd);
                            break;

                        case "mo_pub":
                            viewAd = new MoPubNativeAd(getContext(), unit.adId, layoutId,
                                AllNativeAdView.this);
                            viewAd.setAdCount(adList.size());
                            adList.add(viewAd);
                            break;
                    }
                }
                // A GONE view waits for setVisibility or refresh before loading.
                if (autoLoad && getVisibility() != GONE) {
                    loadCurrentAd();
                }
            }
        }
    }

    @Override public int getLayoutResId() {
        // The preview in the layout editor renders the configured ad layout directly.
        if (isInEditMode()) return layoutId;
        return super.getLayoutResId();
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public void refresh() {
        loadCurrentAd();
    }

    /**
     * Loads the loader at currentIndex and returns. The result arrives later through onLoaded or
     * onError, which choose the next index. An empty list does nothing.
     */
    public final void loadCurrentAd() {
        if (AppUtils.isAdInitPending()) {
            pendingLoad = true;
        } else {
            if (adList.isEmpty()) return;
            if (currentIndex >= adList.size() || currentIndex < 0) currentIndex = 0;
            // Cancels any scheduled retry so that a manual load and a timed retry don't both start
            // a load.
            HandlerHelper.removeMessages(new int[]{loadMessageId});
            final ViewAd viewAd = adList.get(currentIndex);
            logAdEvent(viewAd, "loadAd");
            viewAd.load();
        }
    }

    public final void logAdEvent(ViewAd viewAd, String event) {
        String name =
            tag + "[" + viewAd.adCount + "]" + viewAd.getClass().getSimpleName() + ": " + event;
    }

    /**
     * A loader with no view is sent back to its own listener's onError after its state is reset,
     * so the rotation continues. Otherwise its view replaces whatever ad was showing.
     */
    @Override public void onLoaded(final ViewAd adView) {
        logAdEvent(adView, "onLoaded");
        final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(layoutWidth, layoutHeight);
        final View view = adView.getView();
        if (view == null) {
            adView.state = 0;
            if (adView.listener != null) adView.listener.onError(adView, "ViewGroup is null");
        } else {
            removeAllViews();
            // Sets a 60dp floor on the ad's height whatever layoutHeight is.
            view.setMinimumHeight(AppUtils.dpToPx(60.0F));
            addView(view, params);
        }
    }

    /**
     * Works out the next loader from the failed ad's adCount. Example with three loaders: if
     * adCount 0 fails, index 1 exists, so currentIndex becomes 1 and it loads at once. If adCount
     * 2 fails, index 3 is out of range, so currentIndex resets to 0 and a retry is scheduled after
     * AppUtils.oneMinuteMillis().
     */
    @Override public void onError(ViewAd adView, String error) {
        logAdEvent(adView, "onLoadFailed: " + error);
        final int nextIndex = adView.adCount + 1;
        final int nextAdCount = nextIndex < adList.size() ? adList.get(nextIndex).adCount : -1;
        final boolean nextAvailable;
        if (nextAdCount == -1) {
            nextAvailable = false;
            currentIndex = 0;
        } else {
            nextAvailable = true;
            currentIndex = nextAdCount;
        }
        if (nextAvailable) {
            loadCurrentAd();
        } else {
            HandlerHelper.sendDelayed(loadMessageId, AppUtils.oneMinuteMillis());
        }
    }

    @Override public boolean handleMessage(Message message) {
        if (message.what == loadMessageId) {
            loadCurrentAd();
        }
        // Every message is reported as handled, including messages with other ids.
        return true;
    }

    @Override public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // INVISIBLE also triggers a load; only GONE does not.
        if (visibility != GONE) loadCurrentAd();
    }

    @SuppressWarnings("unused") @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(AdEvent event) {
        if (!AppUtils.isAdInitPending()) {
            // Units are replayed before the pending load so that the load has loaders to use. Init
            // is no longer pending at this point, so addAdUnits builds them rather than storing
            // them again.
            if (pendingUnits != null && pendingUnits.size() > 0) {
                addAdUnits(pendingUnits);
                pendingUnits = null;
            }
            if (pendingLoad) {
                pendingLoad = false;
                loadCurrentAd();
            }
        }
    }

    public void setLayoutWidth(int width) {
        this.layoutWidth = width;
    }

    public void setLayoutHeight(int height) {
        this.layoutHeight = height;
    }

    /**
     * This overloads View.setTag(Object), so a String argument sets only the log prefix, not the
     * view's tag.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
}
