// Stand-in for AdMob's RewardItem: the reward a rewarded ad granted.
package com.google.android.gms.ads.rewarded;

/**
 * Has no getAmount or getType, unlike AdMob's.
 */
public interface RewardItem {
}
