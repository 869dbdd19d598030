package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of many callbacks, chosen by kind; first and second are cast per case, so each kind
 * must be built with the matching pair of types or run() throws ClassCastException.
 * Kinds 6-12 (SDK code, moved to CallbackRunnable5SdkCases) do nothing.
 */
public final class CallbackRunnable5 implements Runnable {
    public final int kind;
    public final Object first, second;

    public CallbackRunnable5(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Any kind not listed below, 29 or above or negative, falls to the default paid-event
        // branch.
        switch (this.kind) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                return;
            case 0:
                // Load failures are rewrapped as AdError2 with LOAD_FAILED, keeping the SDK code
                // and message; cases 2, 13, 17, 18 and 24 to 26 differ only in the adapter cast.
                AdFailureTask adFailureTask = (AdFailureTask) this.first;
                LoadAdError loadAdError = (LoadAdError) this.second;
                ((AdLoadListener) adFailureTask.listener).onAdFailedToLoad((RewardedAdLoader) adFailureTask.adapter, new AdError2(AdError2.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
                return;
            case 1:
                OwnerHolder ownerHolder = (OwnerHolder) this.first;
                Uri uri = (Uri) this.second;
                // This check sits outside the try, so whatever it throws is not routed to onError.
                Intrinsics.checkNotNullParameter(uri, "$uri");
                try {
                    ResultListener2 resultListener2 = ownerHolder.resultListener;
                    if (resultListener2 != null) {
                        // A failure in handleUri is swallowed and start still runs; the uri is
                        // recorded only when handleUri returns normally.
                        try {
                            resultListener2.handleUri(uri);
                            resultListener2.uri = uri;
                        } catch (Throwable ignored) {
                        }
                        // A normal return from start ends the task; only an Exception takes the
                        // error path below.
                        try {
                            resultListener2.start();
                            return;
                        } catch (Exception exception) {
                            ErrorDetails details = ErrorMapper2.toErrorDetails(exception);
                            // Once the listener has finished, a late start failure is dropped
                            // rather than reported after completion.
                            if (resultListener2.finished.get()) {
                                return;
                            }
                            ResultAdapter resultAdapter = resultListener2.callback;
                            // With no callback attached, the mapped error is discarded.
                            if (resultAdapter != null) {
                                ((OwnerHolder) resultAdapter.owner).onError(details);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                } catch (Throwable e) {
                    // Throwables not handled above, such as an Error from start or a failure while
                    // reporting, are logged and then passed to the owner.
                    ChannelHelper.reportError(e);
                    ownerHolder.onError(ErrorMapper2.toErrorDetails(e));
                    return;
                }
            case 2:
                AdFailureTask adFailureTask2 = (AdFailureTask) this.first;
                LoadAdError loadAdError2 = (LoadAdError) this.second;
                ((AdLoadListener) adFailureTask2.listener).onAdFailedToLoad((AdManagerBanner) adFailureTask2.adapter, new AdError2(AdError2.LOAD_FAILED, loadAdError2.getCode(), loadAdError2.getMessage()));
                return;
            case 3:
                // Paid events in cases 3 to 5, 19 to 21 and the default are converted to an
                // estimated price and forwarded; only the extractor and forwarder type differ.
                PaidEventForwarder1 paidEventForwarder1 = (PaidEventForwarder1) this.first;
                paidEventForwarder1.dispatcher.onPaidEvent(WaterfallAdMapper.toEstimatedPrice((AdValue) this.second));
                return;
            case 4:
                PaidEventForwarder4 paidEventForwarder4 = (PaidEventForwarder4) this.first;
                paidEventForwarder4.dispatcher.onPaidEvent(RewardedPriceExtractor.toEstimatedPrice((AdValue) this.second));
                return;
            case 5:
                PaidEventForwarder2 paidEventForwarder2 = (PaidEventForwarder2) this.first;
                paidEventForwarder2.dispatcher.onPaidEvent(BannerPriceExtractor.toEstimatedPrice((AdValue) this.second));
                return;
            case 13:
                InterstitialLoadTask interstitialLoadTask = (InterstitialLoadTask) this.first;
                LoadAdError loadAdError3 = (LoadAdError) this.second;
                ((AdLoadListener) interstitialLoadTask.listener).onAdFailedToLoad((GamInterstitialAdapter) interstitialLoadTask.adapter, new AdError2(AdError2.LOAD_FAILED, loadAdError3.getCode(), loadAdError3.getMessage()));
                return;
            case 14:
                InterstitialLoadTask interstitialLoadTask2 = (InterstitialLoadTask) this.first;
                AdManagerInterstitialAd adManagerInterstitialAd = (AdManagerInterstitialAd) this.second;
                GamInterstitialAd2 gamInterstitialAd2 = (GamInterstitialAd2) interstitialLoadTask2.adapter;
                // A null ad still reports success, with a null price entry.
                EstimatedPriceEntry estimatedPriceEntry = null;
                if (adManagerInterstitialAd != null) {
                    // Interstitial cases 14 to 16 share one name array and rewarded cases 23, 27
                    // and 28 share another; copy the one that matches the ad type.
                    estimatedPriceEntry = new EstimatedPriceEntry(RewardedPriceExtractor.extractEstimatedPrice(new String[]{"zzc", "zza", "a", "a", "k", "ae"}, adManagerInterstitialAd), adManagerInterstitialAd.getResponseInfo().toString());
                }
                // The entry is set on the adapter before the listener hears of the load, so the
                // listener can already read it.
                gamInterstitialAd2.setPriceEntry(estimatedPriceEntry);
                ((AdLoadListener) interstitialLoadTask2.listener).onAdLoaded(gamInterstitialAd2, estimatedPriceEntry);
                return;
            case 15:
                InterstitialLoadTask interstitialLoadTask3 = (InterstitialLoadTask) this.first;
                AdManagerInterstitialAd adManagerInterstitialAd2 = (AdManagerInterstitialAd) this.second;
                GamInterstitialAdapter2 gamInterstitialAdapter2 = (GamInterstitialAdapter2) interstitialLoadTask3.adapter;
                EstimatedPriceEntry estimatedPriceEntry2 = null;
                if (adManagerInterstitialAd2 != null) {
                    estimatedPriceEntry2 = new EstimatedPriceEntry(BannerPriceExtractor.extractEstimatedPrice(new String[]{"zzc", "zza", "a", "a", "k", "ae"}, adManagerInterstitialAd2), adManagerInterstitialAd2.getResponseInfo().toString());
                }
                gamInterstitialAdapter2.setPriceEntry(estimatedPriceEntry2);
                ((AdLoadListener) interstitialLoadTask3.listener).onAdLoaded(gamInterstitialAdapter2, estimatedPriceEntry2);
                return;
            case 16:
                InterstitialLoadTask interstitialLoadTask4 = (InterstitialLoadTask) this.first;
                AdManagerInterstitialAd adManagerInterstitialAd3 = (AdManagerInterstitialAd) this.second;
                GamInterstitialAdapter gamInterstitialAdapter = (GamInterstitialAdapter) interstitialLoadTask4.adapter;
                EstimatedPriceEntry estimatedPriceEntry3 = null;
                if (adManagerInterstitialAd3 != null) {
                    estimatedPriceEntry3 = new EstimatedPriceEntry(WaterfallAdMapper.extractEstimatedPrice(new String[]{"zzc", "zza", "a", "a", "k", "ae"}, adManagerInterstitialAd3), adManagerInterstitialAd3.getResponseInfo().toString());
                }
                gamInterstitialAdapter.setPriceEntry(estimatedPriceEntry3);
                ((AdLoadListener) interstitialLoadTask4.listener).onAdLoaded(gamInterstitialAdapter, estimatedPriceEntry3);
                return;
            case 17:
                InterstitialLoadTask interstitialLoadTask5 = (InterstitialLoadTask) this.first;
                LoadAdError loadAdError4 = (LoadAdError) this.second;
                ((AdLoadListener) interstitialLoadTask5.listener).onAdFailedToLoad((GamInterstitialAd2) interstitialLoadTask5.adapter, new AdError2(AdError2.LOAD_FAILED, loadAdError4.getCode(), loadAdError4.getMessage()));
                return;
            case 18:
                InterstitialLoadTask interstitialLoadTask6 = (InterstitialLoadTask) this.first;
                LoadAdError loadAdError5 = (LoadAdError) this.second;
                ((AdLoadListener) interstitialLoadTask6.listener).onAdFailedToLoad((GamInterstitialAdapter2) interstitialLoadTask6.adapter, new AdError2(AdError2.LOAD_FAILED, loadAdError5.getCode(), loadAdError5.getMessage()));
                return;
            case 19:
                PaidEventForwarder5 paidEventForwarder5 = (PaidEventForwarder5) this.first;
                paidEventForwarder5.dispatcher.onPaidEvent(WaterfallAdMapper.toEstimatedPrice((AdValue) this.second));
                return;
            case 20:
                PaidEventForwarder3 paidEventForwarder3 = (PaidEventForwarder3) this.first;
                paidEventForwarder3.eventHandler.onPaidEvent(RewardedPriceExtractor.toEstimatedPrice((AdValue) this.second));
                return;
            case 21:
                PaidEventForwarder6 paidEventForwarder6 = (PaidEventForwarder6) this.first;
                paidEventForwarder6.dispatcher.onPaidEvent(BannerPriceExtractor.toEstimatedPrice((AdValue) this.second));
                return;
            case 22:
                com.facebook.login.u loginHandler = (com.facebook.login.u) this.first;
                Bundle bundle = (Bundle) this.second;
                // When the handler is disabled for this class the heartbeat is skipped; any
                // failure is passed to ExceptionHandler and never leaves run().
                if (CrashShieldHandler.isObjectCrashing(com.facebook.login.u.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(loginHandler, "this$0");
                    Intrinsics.checkNotNullParameter(bundle, "$bundle");
                    // The bundle is sent under the name fb_mobile_login_heartbeat.
                    loginHandler.b.f(bundle, "fb_mobile_login_heartbeat");
                    return;
                } catch (Throwable e) {
                    CrashShieldHandler.handleThrowable(e, com.facebook.login.u.class);
                }
                return;
            case 23:
                RewardedAdCallback2 rewardedAdCallback2 = (RewardedAdCallback2) this.first;
                RewardedAd rewardedAd = (RewardedAd) this.second;
                GamRewardedAdapter2 gamRewardedAdapter2 = (GamRewardedAdapter2) rewardedAdCallback2.adapter;
                EstimatedPriceEntry estimatedPriceEntry4 = null;
                if (rewardedAd != null) {
                    estimatedPriceEntry4 = new EstimatedPriceEntry(WaterfallAdMapper.extractEstimatedPrice(new String[]{"zzb", "zza", "b", "k", "ae"}, rewardedAd), rewardedAd.getResponseInfo().toString());
                }
                gamRewardedAdapter2.setPriceEntry(estimatedPriceEntry4);
                ((AdLoadListener) rewardedAdCallback2.listener).onAdLoaded(gamRewardedAdapter2, estimatedPriceEntry4);
                return;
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
            default:
                // Catch-all for every unlisted kind, so the pair must be a PaidEventForwarder7 and
                // an AdValue.
                PaidEventForwarder7 paidEventForwarder7 = (PaidEventForwarder7) this.first;
                paidEventForwarder7.dispatcher.onPaidEvent(WaterfallAdMapper.toEstimatedPrice((AdValue) this.second));
                return;
        }
    }
}
