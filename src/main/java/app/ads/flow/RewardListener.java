/*
 * Reacts to the rewarded chain: stamps the hub's lastShownAt, calls UiUtils.dismissLoading when
 * the ad shows, and on a close with earned set raises the daily watched count and reports an award
 * event. Load failures and AdEvents are ignored.
 */
package app.ads.flow;

import com.google.android.gms.internal.firebase_auth.UiUtils;

import app.main.common.event.AccountChangedEvent;
import app.config.DefaultConfig;
import app.network.request.CommonUtils;

import org.greenrobot.eventbus.EventBus;

public class RewardListener implements FlowListener {

    public final AdHub hub;

    public RewardListener(AdHub hub) {
        this.hub = hub;
    }

    @Override
    public void onAdUnavailable(AdChain chain) {

    }

    @Override
    public void onAdClosed(AdChain chain, boolean earned) {
        hub.lastShownAt = System.currentTimeMillis();
        if (earned) {
            // Update the reward count.
            int watched = DefaultConfig.Holder.instance.getInt("v", 0);
            int total = DefaultConfig.Holder.instance.getInt("u", 5);
            long lastUpdate = DefaultConfig.Holder.instance.getLong("ae", 0);
            // When UiUtils.isToday(lastUpdate) is false the count restarts at 1 instead of incrementing.
            if (!UiUtils.isToday(lastUpdate)) {
                watched = 1;
            } else {
                watched = watched + 1;
            }
            // Example: a limit of 5 with 5 already watched today gives 6, so nothing is stored and
            // no account event is posted, yet reportAwardEvent still runs below.
            if (watched <= total) {
                DefaultConfig.setWatchedCount(watched);
                // Update last update time.
                lastUpdate = System.currentTimeMillis();
                DefaultConfig.Holder.instance.putLong("ae", lastUpdate);
                // Post account info changed event to EventBus.
                EventBus.getDefault().post(new AccountChangedEvent());
            }
            CommonUtils.reportAwardEvent(2);
        }
    }

    @Override
    public void onAdLoadFailed(AdChain chain, boolean showRequest, String error) {

    }

    @Override
    public void onAdShown(AdChain chain) {
        hub.lastShownAt = Long.MAX_VALUE;
        UiUtils.dismissLoading();
    }
}
