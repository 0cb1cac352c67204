/*
 * Wraps a Google rewarded ad in the AdUnit lifecycle. Each requestAd makes a fresh RewardedAd and
 * loads it with a RewardedLoadCallback, and showAd shows it with a RewardedCallback. The two inner
 * callbacks log each event and call the outer unit's markLoaded, markShown, markClosed or fail.
 * The rewarded flag they set decides whether a dismissal counts as complete.
 */
package app.ads.admob;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.account.auth.AppUtils;
import app.ads.core.AdUnit;
import app.ads.core.StateListener;

public class RewardedAdUnit extends AdUnit {

    public RewardedAd rewardedAd;

    /**
     * Set when the user earns the reward and read through isDisplayLongEnough; it is cleared after
     * each close.
     */
    public boolean rewarded;

    public RewardedAdUnit(Activity activity, String adUnit, StateListener listener) {
        super(activity, adUnit, listener);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void createAd() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public boolean isDisplayLongEnough() {
        // Replaces the elapsed-time check: a dismissal counts as long enough only if a reward was
        // earned, whatever minDisplayMillis is.
        return rewarded;
    }

    @Override
    public void requestAd() {
        // createAd is empty, so the SDK object is made here, anew for every load.
        rewardedAd = new RewardedAd(activity, adUnitId);
        rewardedAd.loadAd(new AdRequest.Builder().build(), new RewardedLoadCallback());
    }

    @Override
    public void showAd() {
        rewardedAd.show(activity, new RewardedCallback());
    }

    public String getNetworkName() {
        return "ad_mob";
    }

    public class RewardedCallback extends RewardedAdCallback {
        public RewardedCallback() {
        }

        @Override
        public void onRewardedAdClosed() {
            super.onRewardedAdClosed();
            AppUtils.logAdEvent(placement, getNetworkName(), "close");
            // markClosed reads rewarded through isDisplayLongEnough, so it must run before the
            // flag is cleared; in the other order, every dismissal would report false.
            markClosed();
            rewarded = false;
        }

        @Override
        public void onRewardedAdFailedToShow(AdError error) {
            super.onRewardedAdFailedToShow(error);
            AppUtils.logAdEvent(placement, getNetworkName(), "error");
            fail(error.getMessage());
        }

        @Override
        public void onRewardedAdOpened() {
            super.onRewardedAdOpened();
            AppUtils.logAdEvent(placement, getNetworkName(), "show");
            markShown();
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            rewarded = true;
        }
    }

    public class RewardedLoadCallback extends RewardedAdLoadCallback {

        public RewardedLoadCallback() {}

        @Override
        public void onRewardedAdFailedToLoad(LoadAdError error) {
            super.onRewardedAdFailedToLoad(error);
            AppUtils.logAdEvent(placement, getNetworkName(), "error");
            fail(error.getMessage());
        }

        @Override
        public void onRewardedAdLoaded() {
            super.onRewardedAdLoaded();
            AppUtils.logAdEvent(placement, getNetworkName(), "loaded");
            markLoaded();
        }
    }
}
