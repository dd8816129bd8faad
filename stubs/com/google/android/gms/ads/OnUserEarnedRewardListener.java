/* Stand-in for the AdMob SDK interface OnUserEarnedRewardListener, which is not served on Maven Central. */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

/** Told of the reward a shown rewarded ad grants. */
public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
