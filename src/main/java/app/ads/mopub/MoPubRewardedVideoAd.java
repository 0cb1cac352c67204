/*
 * Rewarded video slot keyed by its ad unit id. createAd and destroy add and remove it in the
 * shared MoPubRewardedVideoManager map, through which SDK callbacks reach it; requestAd and showAd
 * go straight to the static MoPubRewardedVideos calls.
 */
package app.ads.mopub;

import android.app.Activity;

import com.mopub.mobileads.MoPubRewardedVideos;

import app.ads.core.AdUnit;
import app.ads.core.StateListener;

public class MoPubRewardedVideoAd extends AdUnit implements MoPubRewardedVideoManager.RewardedAdSlot {
    public boolean rewarded;

    public MoPubRewardedVideoAd(Activity context, String id, StateListener listener) {
        super(context, id, listener);
    }

    @Override
    public void destroy() {
        MoPubRewardedVideoManager.getInstance().adsByPlacement.remove(adUnitId);
    }

    @Override
    public void createAd() {
        MoPubRewardedVideoManager.getInstance().adsByPlacement.put(adUnitId, this);
    }

    /**
     * True only between a completion callback and the next close, as the manager sets it.
     */
    @Override
    public boolean isDisplayLongEnough() {
        return rewarded;
    }

    @Override
    public void requestAd() {
        MoPubRewardedVideos.loadRewardedVideo(adUnitId);
    }

    @Override
    public void showAd() {
        MoPubRewardedVideos.showRewardedVideo(adUnitId);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

}
