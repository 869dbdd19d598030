/*
 * Routes the two ad load callbacks by kind. Kind 0 stores a loaded ad on a RewardedAdapter and
 * hands the ad, or a load error, to the adapter's post as CallbackRunnable5. Kinds 3, 4 and 5
 * share one path: a loaded ad goes onto the RewardedAdHolder target, which is then told it loaded,
 * and the TargetAdapter holder is signalled ready. A failure signals that holder done instead. Any
 * other kind does nothing in either method.
 */
package unnamed;

/** Kinds 0, 3, 4, 5 of {@link RewardedAdCallback2}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class RewardedAdCallback2Cases {
    // from RewardedAdCallback2, public final void onAdFailedToLoad(...)
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            // Kind 0 handles a failure by posting CallbackRunnable5 kind 26 to the adapter,
            // carrying this callback and the error.
            case 0:
                ((RewardedAdapter) this.target).post(new CallbackRunnable5(26, this, error));
                return;
            case 3:
                AdError2 adError = new AdError2(AdError2.DOMAIN, error.getCode(), error.getMessage());
                // For these kinds a failed load ends with signalDone on the holder, while a
                // successful load ends with signalReady.
                Object holder = this.holder;
                ((TargetAdapter) holder).signalDone();
                return;
            case 4:
                AdError2 adError2 = new AdError2(AdError2.DOMAIN, error.getCode(), error.getMessage());
                Object holder2 = this.holder;
                ((TargetAdapter) holder2).signalDone();
                return;
            case 5:
                AdError2 adError3 = new AdError2(AdError2.DOMAIN, error.getCode(), error.getMessage());
                Object holder3 = this.holder;
                ((TargetAdapter) holder3).signalDone();
                return;
        }
    }
    // from RewardedAdCallback2, public final void onAdLoaded(...)
    public final void onAdLoaded(Object loadedAd) {
        switch (this.kind) {
            case 0:
                RewardedAd rewardedAd = (RewardedAd) loadedAd;
                RewardedAdapter adapter = (RewardedAdapter) this.target;
                // The paid-event listener and the adapter's rewardedAd are set before
                // CallbackRunnable5 kind 23 is posted, so the adapter already holds the ad when
                // the posted work runs.
                rewardedAd.setOnPaidEventListener(new AdPaidEventListener2(adapter));
                adapter.rewardedAd = rewardedAd;
                adapter.post(new CallbackRunnable5(23, this, rewardedAd));
                return;
            case 3:
                RewardedAd rewardedAd4 = (RewardedAd) loadedAd;
                Object adHolder = this.target;
                ((RewardedAdHolder) adHolder).rewardedAd = rewardedAd4;
                ((RewardedAdHolder) adHolder).onLoaded();
                ((TargetAdapter) this.holder).signalReady();
                return;
            // Kinds 4 and 5 repeat kind 3 step for step, on both success and failure.
            case 4:
                RewardedAd rewardedAd5 = (RewardedAd) loadedAd;
                Object adHolder2 = this.target;
                ((RewardedAdHolder) adHolder2).rewardedAd = rewardedAd5;
                ((RewardedAdHolder) adHolder2).onLoaded();
                ((TargetAdapter) this.holder).signalReady();
                return;
            case 5:
                RewardedAd rewardedAd6 = (RewardedAd) loadedAd;
                Object adHolder3 = this.target;
                ((RewardedAdHolder) adHolder3).rewardedAd = rewardedAd6;
                ((RewardedAdHolder) adHolder3).onLoaded();
                ((TargetAdapter) this.holder).signalReady();
                return;
        }
    }
}
