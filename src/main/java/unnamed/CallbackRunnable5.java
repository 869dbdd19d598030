/*
 * Defers ad callbacks to a Runnable. run() picks a branch by kind and casts the two stored
 * objects. Each branch then either turns an AdValue into an estimated price for a paid-event
 * handler, or reports a rewarded-ad load result to the listener held by a RewardedAdCallback2. A
 * successful load builds an EstimatedPriceEntry, stores it on the adapter and then calls
 * onAdLoaded. A failed load wraps the LoadAdError in an AdError2.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of many callbacks, chosen by kind; first and second are cast per case, so each kind
 * must be built with the matching pair of types or run() throws ClassCastException.
 * Kinds 6-12 (SDK code, moved to CallbackRunnable5SdkCases) do nothing.
 */
public final class CallbackRunnable5 implements Runnable {
    /**
     * Selects the branch in run(). Any value without its own case, negative values included, falls
     * to the default paid-event branch.
     */
    public final int kind;
    /**
     * Typed only as Object. run() casts them: first to the callback or forwarder, second to the
     * ad, AdValue or LoadAdError.
     */
    public final Object first, second;

    public CallbackRunnable5(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Kinds 6 through 12 return at once without touching first or second.
        switch (this.kind) {
            // Kinds 0, 1, 2, 3, 4, 13, 14, 15, 16, 17, 18, 19, 21, 22: no caller builds them and they name classes that no file of the tree declares; moved to CallbackRunnable5Cases.
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return;
            // The paid event is priced with BannerPriceExtractor. Kind 20 and the default branch
            // differ only in the forwarder class and the extractor.
            case 5:
                PaidEventForwarder2 paidEventForwarder2 = (PaidEventForwarder2) this.first;
                paidEventForwarder2.dispatcher.onPaidEvent(BannerPriceExtractor.toEstimatedPrice((AdValue) this.second));
                return;
            case 20:
                PaidEventForwarder3 paidEventForwarder3 = (PaidEventForwarder3) this.first;
                paidEventForwarder3.eventHandler.onPaidEvent(RewardedPriceExtractor.toEstimatedPrice((AdValue) this.second));
                return;
            // On a successful load the price comes from WaterfallAdMapper, given a fixed list of
            // names and the ad. Kinds 27 and 28 do the same with RewardedPriceExtractor and
            // BannerPriceExtractor.
            case 23:
                RewardedAdCallback2 rewardedAdCallback2 = (RewardedAdCallback2) this.first;
                RewardedAd rewardedAd = (RewardedAd) this.second;
                GamRewardedAdapter2 gamRewardedAdapter2 = (GamRewardedAdapter2) rewardedAdCallback2.adapter;
                EstimatedPriceEntry estimatedPriceEntry4 = null;
                // A null ad leaves the entry null, so both setPriceEntry and onAdLoaded receive
                // null instead of a price.
                if (rewardedAd != null) {
                    estimatedPriceEntry4 = new EstimatedPriceEntry(WaterfallAdMapper.extractEstimatedPrice(new String[]{"zzb", "zza", "b", "k", "ae"}, rewardedAd), rewardedAd.getResponseInfo().toString());
                }
                // The entry is set before the listener is told, so the adapter already holds it
                // when onAdLoaded runs.
                gamRewardedAdapter2.setPriceEntry(estimatedPriceEntry4);
                ((AdLoadListener) rewardedAdCallback2.listener).onAdLoaded(gamRewardedAdapter2, estimatedPriceEntry4);
                return;
            // Kinds 24 to 26 differ only in the adapter class cast for the listener. The error's
            // code and message are copied into an AdError2 marked LOAD_FAILED, and a null error
            // would throw on getCode.
            case 24:
                RewardedAdCallback2 rewardedAdCallback22 = (RewardedAdCallback2) this.first;
                LoadAdError loadAdError6 = (LoadAdError) this.second;
                ((AdLoadListener) rewardedAdCallback22.listener).onAdFailedToLoad((RewardedAdWrapper) rewardedAdCallback22.adapter, new AdError2(AdError2.LOAD_FAILED, loadAdError6.getCode(), loadAdError6.getMessage()));
                return;
            case 25:
                RewardedAdCallback2 rewardedAdCallback23 = (RewardedAdCallback2) this.first;
                LoadAdError loadAdError7 = (LoadAdError) this.second;
                ((AdLoadListener) rewardedAdCallback23.listener).onAdFailedToLoad((GamRewardedAdapter) rewardedAdCallback23.adapter, new AdError2(AdError2.LOAD_FAILED, loadAdError7.getCode(), loadAdError7.getMessage()));
                return;
            case 26:
                RewardedAdCallback2 rewardedAdCallback24 = (RewardedAdCallback2) this.first;
                LoadAdError loadAdError8 = (LoadAdError) this.second;
                ((AdLoadListener) rewardedAdCallback24.listener).onAdFailedToLoad((GamRewardedAdapter2) rewardedAdCallback24.adapter, new AdError2(AdError2.LOAD_FAILED, loadAdError8.getCode(), loadAdError8.getMessage()));
                return;
            case 27:
                RewardedAdCallback2 rewardedAdCallback25 = (RewardedAdCallback2) this.first;
                RewardedAd rewardedAd2 = (RewardedAd) this.second;
                RewardedAdWrapper rewardedAdWrapper = (RewardedAdWrapper) rewardedAdCallback25.adapter;
                EstimatedPriceEntry estimatedPriceEntry5 = null;
                if (rewardedAd2 != null) {
                    estimatedPriceEntry5 = new EstimatedPriceEntry(RewardedPriceExtractor.extractEstimatedPrice(new String[]{"zzb", "zza", "b", "k", "ae"}, rewardedAd2), rewardedAd2.getResponseInfo().toString());
                }
                rewardedAdWrapper.setPriceEntry(estimatedPriceEntry5);
                ((AdLoadListener) rewardedAdCallback25.listener).onAdLoaded(rewardedAdWrapper, estimatedPriceEntry5);
                return;
            case 28:
                RewardedAdCallback2 rewardedAdCallback26 = (RewardedAdCallback2) this.first;
                RewardedAd rewardedAd3 = (RewardedAd) this.second;
                GamRewardedAdapter gamRewardedAdapter = (GamRewardedAdapter) rewardedAdCallback26.adapter;
                EstimatedPriceEntry estimatedPriceEntry6 = null;
                if (rewardedAd3 != null) {
                    estimatedPriceEntry6 = new EstimatedPriceEntry(BannerPriceExtractor.extractEstimatedPrice(new String[]{"zzb", "zza", "b", "k", "ae"}, rewardedAd3), rewardedAd3.getResponseInfo().toString());
                }
                gamRewardedAdapter.setPriceEntry(estimatedPriceEntry6);
                ((AdLoadListener) rewardedAdCallback26.listener).onAdLoaded(gamRewardedAdapter, estimatedPriceEntry6);
                return;
            // Every kind without a case lands here, so a wrong kind paired with other objects
            // fails with ClassCastException instead of being ignored.
            default:
                PaidEventForwarder7 paidEventForwarder7 = (PaidEventForwarder7) this.first;
                paidEventForwarder7.dispatcher.onPaidEvent(WaterfallAdMapper.toEstimatedPrice((AdValue) this.second));
                return;
        }
    }
}
