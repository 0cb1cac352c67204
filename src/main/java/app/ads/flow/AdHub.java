/*
 * Builds and holds three ad chains for app start, resume and rewarded video. Each chain reads its
 * JSON unit list from AdIdConfig, with a built-in default, and has its own listener that writes
 * back to this hub. The listeners stamp lastShownAt when an ad shows or closes, and
 * retryResumeIfIdle reads it to space resume ads. getWatchedData reads the daily reward count that
 * RewardListener increments and rolls it over to a new day.
 */
package app.ads.flow;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.internal.firebase_auth.UiUtils;
import com.beltalix.master.data.AdCtrlModel;
import com.beltalix.master.data.AdWatchedTimeData;

import app.account.auth.AppUtils;
import app.config.AdIdConfig;
import app.config.DefaultConfig;

import java.util.ArrayList;
import java.util.List;

public class AdHub {

    public AdChain startupChain;
    public AdChain resumeChain;
    public AdChain rewardChain;
    // Time the last ad was closed; Long.MAX_VALUE while one is showing.
    public long lastShownAt;
    public Activity activity;

    public AdHub(Activity activity) {
        this.activity = activity;
        // Startup interstitial ad chain.
        AdChain.AdChainBuilder interstitial = AdChain.newBuilder(activity);
        List<AdCtrlModel.IdUnitModel> units = AppUtils.parseList(
                AdIdConfig.Holder.instance.getString("b",
                        "[{\"type\":\"interstitial\",\"provider\":\"tap_joy\",\"id\":\"Startup\"},{\"type\":\"interstitial\",\"provider\":\"mo_pub\",\"id\":\"MOPUB_STARTUP_AD_UNIT_ID\"}]"),
                AdCtrlModel.IdUnitModel.class);
        // A value that parses to null becomes an empty list, so the builder always gets a list.
        if (units == null) {
            units = new ArrayList<>();
        }
        interstitial.units = units;
        // The startup chain uses all three show passes but neither reloads after a close nor
        // requeues failed loads; a pending show times out after one minute and may fail over up to
        // 10 times.
        interstitial.lenientReady = true;
        interstitial.fallbackEnabled = true;
        interstitial.autoReload = false;
        interstitial.retryOnFail = false;
        interstitial.timeoutMillis = AppUtils.oneMinuteMillis();
        interstitial.maxRetries = 10;
        interstitial.listener = new StartupListener(this);
        interstitial.tag = "activity_create";
        startupChain = interstitial.build();
        // Interstitial ad chain for resume.
        interstitial = AdChain.newBuilder(activity);
        units = AppUtils.parseList(
                AdIdConfig.Holder.instance.getString("c",
                        "[{\"type\":\"interstitial\",\"provider\":\"tap_joy\",\"id\":\"Resume\"},{\"type\":\"interstitial\",\"provider\":\"mo_pub\",\"id\":\"MOPUB_RESUME_AD_UNIT_ID\"}]"),
                AdCtrlModel.IdUnitModel.class);
        if (units == null) {
            units = new ArrayList<>();
        }
        interstitial.units = units;
        // The resume chain differs in reloading after each close and requeuing loads that fail
        // while no show is pending.
        interstitial.lenientReady = true;
        interstitial.fallbackEnabled = true;
        interstitial.autoReload = true;
        interstitial.retryOnFail = true;
        interstitial.timeoutMillis = AppUtils.oneMinuteMillis();
        interstitial.maxRetries = 10;
        interstitial.listener = new ResumeListener(this);
        interstitial.tag = "activity_resume";
        resumeChain = interstitial.build();
        // Rewarded video ad chain.
        AdChain.AdChainBuilder video = AdChain.newBuilder(activity);
        units = AppUtils.parseList(
                AdIdConfig.Holder.instance.getString("a",
                        "[{\"type\":\"video\",\"provider\":\"tap_joy\",\"id\":\"Reward\"},{\"type\":\"video\",\"provider\":\"mo_pub\",\"id\":\"MOPUB_REWARD_AD_UNIT_ID\"}]"),
                AdCtrlModel.IdUnitModel.class);
        if (units == null) {
            units = new ArrayList<>();
        }
        video.units = units;
        // The reward chain requeues failed loads but does not reload after a close, and a pending
        // show times out after 30 seconds.
        video.lenientReady = true;
        video.fallbackEnabled = true;
        video.autoReload = false;
        video.retryOnFail = true;
        video.timeoutMillis = AppUtils.secondsToMillis(30);
        video.maxRetries = 10;
        video.listener = new RewardListener(this);
        video.tag = "reward";
        rewardChain = video.build();
    }

    // Get reward count, total, last update time.
    public static AdWatchedTimeData getWatchedData() {
        int watched = DefaultConfig.Holder.instance.getInt("v", 0);
        int total = DefaultConfig.Holder.instance.getInt("u", 5);
        long lastUpdate = DefaultConfig.Holder.instance.getLong("ae", 0);
        if (!UiUtils.isToday(lastUpdate)) {
            watched = 0;
            DefaultConfig.setWatchedCount(0);
            lastUpdate = System.currentTimeMillis();
            DefaultConfig.Holder.instance.putLong("ae", lastUpdate);
        }
        return AdWatchedTimeData.newBuilder()
                .limitNum(total)
                .watchedNum(watched)
                .lastWatchedTime(lastUpdate)
                .build();
    }

    // If it's time to resume, try.
    public void retryResumeIfIdle() {
        long now = System.currentTimeMillis();
        long idleInterval = now - this.lastShownAt;
        long requestInterval = DefaultConfig.Holder.instance.getLong("i", 5_000L);
        if (idleInterval > requestInterval) {
            this.resumeChain.show();
        }
    }

    /**
     * Removes only the reward chain's pending show; its queued load retries remain.
     */
    public void onDialogDismiss(DialogInterface dialog) {
        this.rewardChain.cancelShow();
    }
}
