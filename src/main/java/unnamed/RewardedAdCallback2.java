/*
 * Turns rewarded-ad load results into calls on a target chosen by kind. Kind 1 drives a
 * RewardedAdWrapper and kind 2 a GamRewardedAdapter. Each of these stores the loaded ad and posts
 * a CallbackRunnable5, using codes 24 and 25 on failure and 27 and 28 on load. Every other kind,
 * including 6 from the key constructor, treats holder as a zzeez and target as a string key.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.internal.ads.zzeez;

import io.bidmachine.ExpirationHandler;

import java.util.Objects;

public final class RewardedAdCallback2 extends RewardedAdLoadCallback {
    public final int kind;
    public final Object target;
    public final Object holder;

    public RewardedAdCallback2(ExpirationHandler.Listener target, Object holder, int i) {
        this.kind = i;
        this.target = target;
        this.holder = holder;
    }

    /**
     * Stores the key in target and the callback in holder. requireNonNull fails at construction
     * instead of at the first callback.
     */
    public RewardedAdCallback2(zzeez callback, String key) {
        this.kind = 6;
        this.target = key;
        Objects.requireNonNull(callback);
        this.holder = callback;
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            // Kinds 0, 3, 4, 5: no caller builds them and they name classes that no file of the tree declares; moved to RewardedAdCallback2Cases.
            case 1:
                ((RewardedAdWrapper) this.target).post(new CallbackRunnable5(24, this, error));
                return;
            case 2:
                ((GamRewardedAdapter) this.target).post(new CallbackRunnable5(25, this, error));
                return;
            default:
                ((zzeez) this.holder).a3(zzeez.d3(error));
                return;
        }
    }

    @Override // com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
    public final void onAdLoaded(Object loadedAd) {
        switch (this.kind) {
            // Kinds 0, 3, 4, 5: no caller builds them and they name classes that no file of the tree declares; moved to RewardedAdCallback2Cases.
            case 1:
                RewardedAd rewardedAd2 = (RewardedAd) loadedAd;
                RewardedAdWrapper wrapper = (RewardedAdWrapper) this.target;
                // The paid-event listener is attached and the ad is stored on the wrapper before
                // the post, so the posted task and any later paid event see the new ad.
                rewardedAd2.setOnPaidEventListener(new AdPaidEventListener(wrapper));
                wrapper.rewardedAd = rewardedAd2;
                wrapper.post(new CallbackRunnable5(27, this, rewardedAd2));
                return;
            case 2:
                RewardedAd rewardedAd3 = (RewardedAd) loadedAd;
                GamRewardedAdapter gamAdapter = (GamRewardedAdapter) this.target;
                rewardedAd3.setOnPaidEventListener(new PaidEventForwarder(gamAdapter));
                gamAdapter.rewardedAd = rewardedAd3;
                gamAdapter.post(new CallbackRunnable5(28, this, rewardedAd3));
                return;
            default:
                zzeez callback = (zzeez) this.holder;
                String key = (String) this.target;
                // Hands over the loaded ad together with the key that was given at construction.
                callback.Z2((RewardedAd) loadedAd, key);
                return;
        }
    }
}
