/*
 * Implements the Mobile Ads earned-reward listener by keeping an ad id and callback and passing
 * each RewardItem, together with them, to AdRewardHelper.notifyRewardEarned.
 */
package com.evvotec.englisheveryday.ads;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final String adId;
    public final AdRewardHelper.RewardCallback callback;

    public RewardEarnedListener(String adId, AdRewardHelper.RewardCallback callback) {
        this.adId = adId;
        this.callback = callback;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AdRewardHelper.notifyRewardEarned(this.adId, this.callback, rewardItem);
    }
}
