/*
 * Runs an ordered list of ad units built from config entries, loading and showing them one at a
 * time and failing over to the next unit. show() walks the units from currentIndex in up to three
 * passes, each with looser flags, while the StateListener callbacks move currentIndex and report
 * results to a FlowListener. Three Handler message ids carry delayed work: switching to the next
 * unit, retrying a load and timing out a pending show, and each callback cancels the messages it
 * makes obsolete. awaitingShow, retryCount and loadAttempts are the state shared between show
 * requests and those callbacks.
 */
package app.ads.flow;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.AdCtrlModel;

import app.vpn.client.events.AdEvent;
import app.account.auth.AppUtils;
import app.ads.admob.InterstitialAdUnit;
import app.ads.admob.RewardedAdUnit;
import app.ads.core.AdUnit;
import app.ads.core.StateListener;
import app.ads.mopub.MoPubInterstitialAd;
import app.ads.mopub.MoPubRewardedVideoAd;
import app.ads.tapjoy.TapjoyInterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdChain implements StateListener, Handler.Callback {

    /**
     * Matched against each entry's adType and adProvider in loadAdUnits; any other value adds no
     * unit.
     */
    private static final String INTERSTITIAL = "interstitial";
    private static final String VIDEO = "video";
    private static final String AD_MOB = "ad_mob";
    private static final String MO_PUB = "mo_pub";
    private static final String TAP_JOY = "tap_joy";

    public Activity activity;
    public String tag;
    public FlowListener listener;
    /**
     * Index into ads. Each unit's chainIndex field holds its own position in ads, so copying
     * unit.chainIndex here points the chain at that unit.
     */
    public int currentIndex = 0;
    /**
     * lenientReady adds a tryShowAt pass calling show(true, false), and fallbackEnabled one
     * calling show(true, true), each only after the stricter passes fail.
     */
    public boolean lenientReady = false;
    public boolean fallbackEnabled = false;
    // if loading fails while no show is requested, load ad again.
    public boolean retryOnFail = false;
    // if current ad closed, load ad again.
    public boolean autoReload = false;
    /**
     * Set by show() and cleared by onShown or cancelShow; while true, a load error fails over to
     * the next unit instead of queuing a reload, and onLoaded shows the loaded unit if running.
     */
    public boolean awaitingShow = false;
    /**
     * Starts false, so onLoaded shows nothing until resume() has been called.
     */
    public boolean running;
    /**
     * Counts load retries queued by onError while no show is pending; show() and reload() reset
     * it.
     */
    public int loadAttempts = 0;
    /**
     * Counts failovers within one show request, checked against maxRetries and reset by cancelShow
     * and onShown.
     */
    public int retryCount = 0;
    /**
     * Zero or less means show() schedules no timeout; the builder default is 0.
     */
    public long loadTimeout;
    public int maxRetries;
    public long minDisplayMillis;
    public final List<AdUnit> ads;
    /**
     * handleMessage dispatches on these three ids in an if-else chain, so if two ids are
     * equal the first matching branch wins.
     */
    public int nextMessageId;
    public int loadMessageId;
    public int timeoutMessageId;
    public List<AdCtrlModel.IdUnitModel> pendingUnits;

    /**
     * Message ids and the EventBus subscription come first and loadAdUnits comes last, so
     * minDisplayMillis is already stored when the units are built. destroy() undoes the
     * subscription.
     */
    private AdChain(AdChainBuilder builder) {
        this.activity = builder.activity;
        this.ads = new ArrayList<>();
        // Each id is registered with this chain as its callback, so delayed messages sent under it
        // arrive in handleMessage.
        this.nextMessageId = AppUtils.findFreeMessageId();
        UiUtils.register(this, nextMessageId, this);
        this.loadMessageId = AppUtils.findFreeMessageId();
        UiUtils.register(this, loadMessageId, this);
        this.timeoutMessageId = AppUtils.findFreeMessageId();
        UiUtils.register(this, timeoutMessageId, this);
        EventBus.getDefault().register(this);
        setLenientReady(builder.lenientReady);
        setFallbackEnabled(builder.fallbackEnabled);
        setRetryOnFail(builder.retryOnFail);
        setAutoReload(builder.autoReload);
        setLoadTimeout(builder.timeoutMillis);
        setMinDisplayMillis(builder.minDisplayMillis);
        setMaxRetries(builder.maxRetries);
        setTag(builder.tag);
        setListener(builder.listener);
        loadAdUnits(builder.units);
    }

    public static AdChainBuilder newBuilder(Activity activity) {
        return new AdChainBuilder(activity);
    }

    public void setLenientReady(boolean enable) {
        this.lenientReady = enable;
    }

    public void setFallbackEnabled(boolean enable) {
        this.fallbackEnabled = enable;
    }

    public void setRetryOnFail(boolean enable) {
        this.retryOnFail = enable;
    }

    public void setAutoReload(boolean enable) {
        this.autoReload = enable;
    }

    public void setListener(FlowListener listener) {
        this.listener = listener;
    }

    /**
     * Applies to the units in ads, and to those that loadAdUnits adds later.
     */
    public void setMinDisplayMillis(long millis) {
        this.minDisplayMillis = millis;
        for (AdUnit unit : this.ads) {
            unit.minDisplayMillis = millis;
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setLoadTimeout(long timeout) {
        this.loadTimeout = timeout;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    /**
     * Clearing running stops onLoaded from auto-showing; resume() sets it again and resumes every
     * unit.
     */
    public void pause() {
        running = false;
        for (AdUnit unit : this.ads) {
            unit.pause();
        }
    }

    public void resume() {
        running = true;
        for (AdUnit unit : this.ads) {
            unit.resume();
        }
    }

    /**
     * Loads only the unit at currentIndex, with the load retry budget reset; skipped entirely
     * while init is pending.
     */
    public void reload() {
        if (AppUtils.isAdInitPending()) {
            return;
        }
        this.loadAttempts = 0;
        this.loadCurrent();
    }

    /**
     * awaitingShow is set before any check, so the errors below reach the listener with
     * showRequest true and then cancel the request through reportError.
     */
    public void show() {
        this.loadAttempts = 0;
        this.awaitingShow = true;
        if (AppUtils.isAdInitPending()) {
            this.reportError("init not finished");
            return;
        }
        // One unit with available false aborts the request without trying the rest.
        for (AdUnit unit : this.ads) {
            if (!unit.available) {
                reportError("maybe some ads are not dismissed.");
                return;
            }
        }
        // The timeout starts only after some unit accepted show; onLoaded and onShown remove it,
        // otherwise handleMessage reports "Timeout" and cancels the request.
        if (this.tryShowAt(this.currentIndex)) {
            if (this.loadTimeout > 0) {
                UiUtils.sendDelayed(this.timeoutMessageId, this.loadTimeout);
            }
        }
    }

    /**
     * A queued load retry survives; only the switch and timeout messages are removed.
     */
    public void cancelShow() {
        logEvent("cancelShow");
        awaitingShow = false;
        // Cancel Handler message.
        UiUtils.removeMessages(new int[]{this.nextMessageId, this.timeoutMessageId});
        this.retryCount = 0;
    }

    /**
     * The units are destroyed but remain in ads.
     */
    public void destroy() {
        EventBus.getDefault().unregister(this);
        UiUtils.cancelByToken(this);
        for (AdUnit unit : this.ads) {
            unit.destroy();
        }
    }

    /**
     * Returns without any report when ads is empty or currentIndex is out of range.
     */
    public final void loadCurrent() {
        if (this.ads.isEmpty()) return;
        if (this.currentIndex < 0
                || this.currentIndex >= this.ads.size()) {
            return;
        }
        // Cancel Handler message.
        UiUtils.removeMessages(new int[]{this.loadMessageId});
        AdUnit unit = this.ads.get(this.currentIndex);
        logAdEvent(unit, "callToLoadAd");
        unit.load();
    }

    /**
     * Visits the units rotated to start at index and wrap around, e.g. with 3 units and index 1
     * the order is 1, 2, 0. An index at or past the size gives an empty order and the "list not
     * enough" error.
     */
    public final boolean tryShowAt(int index) {
        int length = this.ads.size();
        int[] indexes;
        if (index >= length) {
            indexes = new int[0];
        } else {
            indexes = new int[length];
            for (int i = 0; i < length; i++) {
                int wrapped = index + i;
                if (wrapped >= length) {
                    wrapped = wrapped - length;
                }
                indexes[i] = wrapped;
            }
        }
        if (indexes.length <= 0) {
            this.reportError("list not enough");
            return false;
        }
        // Strict pass with both flags false; the unit that accepts becomes currentIndex and, with
        // two or more units, arms the 5-second switch to the next unit.
        for (int i : indexes) {
            AdUnit unit = this.ads.get(i);
            boolean result = unit.show(false, false);
            if (result) {
                this.currentIndex = unit.chainIndex;
                this.scheduleNextLoad();
                return true;
            }
        }
        if (lenientReady) {
            for (int i : indexes) {
                AdUnit unit = this.ads.get(i);
                boolean result = unit.show(true, false);
                if (result) {
                    this.currentIndex = unit.chainIndex;
                    this.scheduleNextLoad();
                    return true;
                }
            }
        }
        // Last pass with both flags set; if it also fails, the error below cancels any pending
        // show.
        if (fallbackEnabled) {
            for (int i : indexes) {
                AdUnit unit = this.ads.get(i);
                boolean result = unit.show(true, true);
                if (result) {
                    this.currentIndex = unit.chainIndex;
                    this.scheduleNextLoad();
                    return true;
                }
            }
        }
        this.reportError("not ready yet.");
        return false;
    }

    /**
     * Schedules a switch to the next ad after 5 seconds.
     * The message is cancelled once an ad is loaded or shown.
     */
    public final void scheduleNextLoad() {
        // With one unit or none there is nothing to switch to.
        if (this.ads.size() < 2) {
            return;
        }
        UiUtils.sendDelayed(this.nextMessageId, AppUtils.secondsToMillis(5));
    }

    /**
     * Clears the pending show request of the unit at index when index is in range, then moves to
     * the following unit and tries showing from there. Every branch advances and shows.
     */
    public final void handleNext(int index) {
        // handleNext itself runs from the next-unit message, and tryShowAt below may schedule a
        // fresh one.
        UiUtils.removeMessages(new int[]{this.nextMessageId});
        if (this.ads.isEmpty()) {
            advanceIndex(index);
            this.tryShowAt(this.currentIndex);
            return;
        }
        if (index < 0 || index >= this.ads.size()) {
            advanceIndex(index);
            this.tryShowAt(this.currentIndex);
            return;
        }
        AdUnit unit = this.ads.get(index);
        unit.pendingAutoShow = false;
        advanceIndex(index);
        this.tryShowAt(this.currentIndex);
    }

    /**
     * Moves currentIndex one past index and wraps past the last unit: with 3 units, index 0 gives
     * 1 and index 2 gives 0.
     */
    public final void advanceIndex(int index) {
        int next = index + 1;
        if (next >= this.ads.size()) {
            next = -1;
        }
        if (next == -1) {
            this.currentIndex = 0;
        } else {
            this.currentIndex = next;
        }
    }

    /**
     * The listener message reads tag[chainIndex]typeName: error, with -1 and null when currentIndex
     * has no unit. The listener runs before cancelShow, so it still receives true for a pending
     * request.
     */
    public final void reportError(String error) {
        logEvent("error: " + error);
        if (this.listener != null) {
            boolean awaiting = this.awaitingShow;
            int currentIndex = this.currentIndex;
            AdUnit unit = null;
            if (this.ads.size() > 0
                    && currentIndex >= 0
                    && currentIndex < this.ads.size()) {
                unit = this.ads.get(this.currentIndex);
            }
            StringBuilder builder = new StringBuilder();
            int chainIndex = unit == null ? -1 : unit.chainIndex;
            String typeName = unit == null ? null : unit.getTypeName();
            builder.append(this.tag + "[" + chainIndex + "]" + typeName).append(": ");
            this.listener.onAdLoadFailed(this, awaiting, builder.append(error).toString());
        }
        // Only a pending show request gets cancelled.
        if (!awaitingShow) {
            return;
        }
        this.cancelShow();
    }

    @Override
    public void onLoading(AdUnit unit) {
        this.logAdEvent(unit, "onAdLoading");
        // Cancel Handler message.
        UiUtils.removeMessages(new int[]{this.loadMessageId});
    }

    @Override
    public void onLoaded(AdUnit unit, boolean autoShow) {
        this.logAdEvent(unit, "onAdLoaded: " + autoShow);
        // Cancel Handler message.
        UiUtils.removeMessages(new int[]{this.nextMessageId,
                this.timeoutMessageId, this.loadMessageId});
        if (awaitingShow && running) {
            unit.show(false, false);
        }
    }

    @Override
    public void onShown(AdUnit unit) {
        this.logAdEvent(unit, "onAdShow");
        // Cancel Handler message.
        UiUtils.removeMessages(new int[]{this.nextMessageId,
                this.timeoutMessageId, this.loadMessageId});
        if (this.listener != null) {
            this.listener.onAdShown(this);
        }
        this.awaitingShow = false;
        // A shown ad gives the next show() the full maxRetries, as cancelShow does.
        this.retryCount = 0;
    }

    @Override
    public void onError(AdUnit unit, boolean autoShow, String error) {
        this.logAdEvent(unit, "onAdLoadError: " + error);
        // Cancel Handler message.
        UiUtils.removeMessages(new int[]{this.nextMessageId});
        if (this.awaitingShow) {
            if (this.retryCount < this.maxRetries) {
                this.retryCount += 1;
                this.handleNext(unit.chainIndex);
            } else {
                this.reportError(error);
            }
        } else {
            advanceIndex(unit.chainIndex);
            if (retryOnFail) {
                // Don't retry too much.
                if (this.loadAttempts > 5) {
                    this.loadAttempts = 0;
                    return;
                }
                this.loadAttempts += 1;
                // Delay 10s when the index has wrapped back to the first ad.
                long delayMillis = (this.currentIndex == 0 ? AppUtils.secondsToMillis(10) : 0L);
                // With two units, a failure at index 1 wraps to 0 and waits 10 seconds, while a
                // failure at index 0 moves to 1 at once.
                UiUtils.sendDelayed(this.loadMessageId, delayMillis);
            }
        }
    }

    @Override
    public void onDismissed(AdUnit unit, boolean displayLongEnough) {
        this.logAdEvent(unit, "onAdClosed: " + displayLongEnough);
        if (this.listener != null) {
            this.listener.onAdClosed(this, displayLongEnough);
        }
        if (autoReload) {
            this.loadCurrent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceive(AdEvent event) {
        if (AppUtils.isAdInitPending()) {
            return;
        }
        // Load pending units first.
        if (this.pendingUnits != null
                && pendingUnits.size() > 0) {
            this.loadAdUnits(pendingUnits);
            this.pendingUnits = null;
        }
        if (this.listener != null) {
            this.listener.onAdUnavailable(this);
        }
    }

    // Create ad units.
    public void loadAdUnits(List<AdCtrlModel.IdUnitModel> units) {
        if (AppUtils.isAdInitPending()) {
            this.pendingUnits = units;
            return;
        }
        if (units == null || units.isEmpty()) {
            return;
        }
        for (AdCtrlModel.IdUnitModel unit : units) {
            if (TextUtils.isEmpty(unit.adId)) {
                continue;
            }
            switch (unit.adType) {
                case INTERSTITIAL:
                    switch (unit.adProvider) {
                        case AD_MOB:
                            InterstitialAdUnit inter = new InterstitialAdUnit(this.activity, unit.adId, this);
                            // Setting chainIndex to the size before adding makes it the unit's
                            // position in ads, which currentIndex relies on.
                            inter.chainIndex = this.ads.size();
                            this.ads.add(inter);
                            break;
                        case TAP_JOY:
                            this.addTapjoyAd(unit.adId);
                            break;
                        case MO_PUB:
                            MoPubInterstitialAd moPubInter = new MoPubInterstitialAd(this.activity, unit.adId, this);
                            moPubInter.chainIndex = this.ads.size();
                            this.ads.add(moPubInter);
                            break;
                        default:
                            break;
                    }
                    break;
                case VIDEO:
                    switch (unit.adProvider) {
                        case AD_MOB:
                            RewardedAdUnit video = new RewardedAdUnit(this.activity, unit.adId, this);
                            video.chainIndex = this.ads.size();
                            this.ads.add(video);
                            break;
                        case TAP_JOY:
                            this.addTapjoyAd(unit.adId);
                            break;
                        case MO_PUB:
                            MoPubRewardedVideoAd moPubVideo = new MoPubRewardedVideoAd(this.activity, unit.adId, this);
                            moPubVideo.chainIndex = this.ads.size();
                            this.ads.add(moPubVideo);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
        // Reapplies the stored minDisplayMillis so the units just created get it too.
        setMinDisplayMillis(this.minDisplayMillis);
    }

    public final void addTapjoyAd(String adUnitId) {
        TapjoyInterstitialAd tapjoy = new TapjoyInterstitialAd(this.activity, adUnitId, this);
        tapjoy.chainIndex = this.ads.size();
        this.ads.add(tapjoy);
    }

    /**
     * minDisplayMillis is handed on to each unit.
     */
    public final static class AdChainBuilder {

        /**
         * Unset fields keep Java defaults: null units adds nothing, timeoutMillis 0 arms no
         * timeout, maxRetries 0 reports the first error of a show request, and a null tag prints
         * as null.
         */
        public Activity activity;
        public List<AdCtrlModel.IdUnitModel> units;
        public boolean lenientReady;
        public boolean fallbackEnabled;
        public boolean retryOnFail;
        public boolean autoReload;
        public long timeoutMillis;
        public long minDisplayMillis;
        public int maxRetries;
        public String tag;
        public FlowListener listener;

        private AdChainBuilder(Activity activity) {
            this.activity = activity;
        }

        public AdChain build() {
            return new AdChain(this);
        }
    }

    /**
     * Attributes the event to the unit at currentIndex, or to no unit when the index is out of
     * range.
     */
    public final void logEvent(String event) {
        AdUnit unit = null;
        if (this.ads.size() > 0
                && currentIndex >= 0
                && currentIndex < this.ads.size()) {
            unit = this.ads.get(this.currentIndex);
        }
        this.logAdEvent(unit, event);
    }

    public final void logAdEvent(AdUnit unit, String event) {
        StringBuilder builder = new StringBuilder();
        if (unit == null) {
            builder.append(this.tag + "[-1]: ");
        } else {
            builder.append(this.tag + "[" + unit.chainIndex + "]" + unit.getTypeName() + ": ");
        }
        builder.append(event).toString();
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg == null) {
            return true;
        }
        if (msg.what == this.nextMessageId) {
            handleNext(currentIndex);
        } else if (msg.what == this.loadMessageId) {
            loadCurrent();
        } else if (msg.what == this.timeoutMessageId) {
            reportError("Timeout");
        }
        return true;
    }
}
