// Stand-in for MoPub's MoPubReward: the reward a rewarded video granted.
package com.mopub.common;

public final class MoPubReward {
}
