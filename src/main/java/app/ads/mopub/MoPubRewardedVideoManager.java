/*
 * Routes MoPub's single global rewarded-video listener to the per-ad-unit MoPubRewardedVideoAd
 * objects. The one instance, created on the first getInstance call, registers itself with
 * MoPubRewardedVideos and keeps a map from ad unit id to slot. Each callback looks up the id,
 * ignores ids with no entry, logs an event and drives the slot's state; completion and close set
 * and clear its rewarded flag.
 */
package app.ads.mopub;

import androidx.annotation.NonNull;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import app.account.auth.AppUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MoPubRewardedVideoManager implements MoPubRewardedVideoListener {
    public static MoPubRewardedVideoManager instance;

    /**
     * Filled and emptied by MoPubRewardedVideoAd.createAd and destroy; a second slot with the same
     * ad unit id replaces the first.
     */
    public Map<String, RewardedAdSlot> adsByPlacement;

    public MoPubRewardedVideoManager() {
        adsByPlacement = new HashMap<>(10);
        MoPubRewardedVideos.setRewardedVideoListener(this);
    }

    public static MoPubRewardedVideoManager getInstance() {
        if (instance == null) {
            instance = new MoPubRewardedVideoManager();
        }
        return instance;
    }

    @Override
    public void onRewardedVideoLoadSuccess(@NonNull String id) {
        RewardedAdSlot ad = adsByPlacement.get(id);
        if (ad != null) {
            // Every callback casts the stored slot to MoPubRewardedVideoAd, so any other
            // RewardedAdSlot put in the map would throw ClassCastException here.
            MoPubRewardedVideoAd videoAd = (MoPubRewardedVideoAd) ad;
            AppUtils.logAdEvent(videoAd.placement, "mo_pub", "loaded");
            videoAd.markLoaded();
        }
    }

    @Override
    public void onRewardedVideoLoadFailure(@NonNull String id, @NonNull MoPubErrorCode error) {
        RewardedAdSlot ad = adsByPlacement.get(id);
        if (ad != null) {
            MoPubRewardedVideoAd videoAd = (MoPubRewardedVideoAd) ad;
            AppUtils.logAdEvent(videoAd.placement, "mo_pub", "error");
            videoAd.fail(error.toString());
        }
    }

    @Override
    public void onRewardedVideoStarted(@NonNull String id) {
        RewardedAdSlot ad = adsByPlacement.get(id);
        if (ad != null) {
            MoPubRewardedVideoAd videoAd = (MoPubRewardedVideoAd) ad;
            AppUtils.logAdEvent(videoAd.placement, "mo_pub", "show");
            videoAd.markShown();
        }
    }

    @Override
    public void onRewardedVideoPlaybackError(@NonNull String id, @NonNull MoPubErrorCode errorCode) {
        RewardedAdSlot ad = adsByPlacement.get(id);
        if (ad != null) {
            MoPubRewardedVideoAd videoAd = (MoPubRewardedVideoAd) ad;
            AppUtils.logAdEvent(videoAd.placement, "mo_pub", "error");
            videoAd.fail(errorCode.toString());
        }
    }

    @Override
    public void onRewardedVideoClicked(@NonNull String id) {
        RewardedAdSlot ad = adsByPlacement.get(id);
        if (ad != null) {
            MoPubRewardedVideoAd videoAd = (MoPubRewardedVideoAd) ad;
        }
    }

    @Override
    public void onRewardedVideoClosed(@NonNull String id) {
        RewardedAdSlot ad = adsByPlacement.get(id);
        if (ad != null) {
            MoPubRewardedVideoAd videoAd = (MoPubRewardedVideoAd) ad;
            AppUtils.logAdEvent(videoAd.placement, "mo_pub", "close");
            // markClosed runs while rewarded still holds its value, so isDisplayLongEnough reports
            // whether the video was completed during that call; the flag is cleared afterwards for
            // the next showing.
            videoAd.markClosed();
            videoAd.rewarded = false;
        }
    }

    @Override
    public void onRewardedVideoCompleted(
            @NonNull Set<String> ids,
            @NonNull MoPubReward reward) {
        // One reward may name several ad unit ids; each one with a registered slot is marked
        // rewarded.
        for (String id : ids) {
            RewardedAdSlot ad = adsByPlacement.get(id);
            if (ad != null) {
                MoPubRewardedVideoAd videoAd = (MoPubRewardedVideoAd) ad;
                videoAd.rewarded = true;
            }
        }
    }

    public interface RewardedAdSlot {
    }
}
