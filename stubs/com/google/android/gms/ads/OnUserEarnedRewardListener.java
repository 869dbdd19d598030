// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads). The served versions
// load ads only from Google's servers, which this machine cannot reach.
// Written from the app's calls. No ad network is reached: the listener that gets a shown rewarded ad's reward.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
