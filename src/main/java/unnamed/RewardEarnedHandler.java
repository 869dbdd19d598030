package unnamed;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * The ad SDK's reward callback for a show started by RewardedAdManager.showAd: marks the unit's show as rewarded, which
 * FullScreenAdCallback (kind 1) reads when the ad is closed to tell the listener whether the reward was earned.
 */
public final class RewardEarnedHandler implements OnUserEarnedRewardListener {
    public final String adUnitId;
    public final RewardListener listener;

    public RewardEarnedHandler(String adUnitId, RewardListener listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        RewardedAdManager.showingAds.put(adUnitId, Boolean.TRUE);
    }
}
