// Stand-in for AdMob's RewardedAd: loads at once; a show opens it, the video plays through, grants the reward and closes.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    /**
     * Always loads, whatever the ad unit ID; AdMob may call onRewardedAdFailedToLoad.
     */
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        main.post(() -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        });
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        main.post(() -> {
            if (!loaded) {
                callback.onRewardedAdFailedToShow(new AdError("The ad is not loaded"));
                return;
            }
            loaded = false;
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(new RewardItem() {
            });
            callback.onRewardedAdClosed();
        });
    }
}
