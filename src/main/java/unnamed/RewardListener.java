package unnamed;

import com.google.android.gms.ads.LoadAdError;

/**
 * Listener of one rewarded-ad show (RewardedAdManager.postShow/showAd): the load failed, the ad could not be shown, it was
 * closed without the reward, or the ad SDK reported the reward (only then is onRewarded called).
 */
public interface RewardListener {
    void onAdLoadFailed(LoadAdError error);

    void onAdFailedToShow();

    void onAdDismissed();

    void onRewarded();
}
