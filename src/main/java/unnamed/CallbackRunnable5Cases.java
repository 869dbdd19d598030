/*
 * Runs one deferred ad or login event chosen by kind, casting the two stored objects first and
 * second to what that kind expects. Load-failure kinds wrap a LoadAdError's code and message in an
 * AdError2 of type LOAD_FAILED and hand it, with the task's adapter, to the task's load listener.
 * Load-success kinds build a price entry from the loaded interstitial, store it on the adapter,
 * then report the load. Paid-event kinds convert an AdValue to an estimated price for a
 * dispatcher, kind 1 starts a result listener on a URI, and kind 22 runs a heartbeat call under a
 * crash guard.
 */
package unnamed;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

/** Kinds 0, 1, 2, 3, 4, 13, 14, 15, 16, 17, 18, 19, 21, 22 of {@link CallbackRunnable5}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackRunnable5Cases {
    // from CallbackRunnable5, public final void run(...)
    public final void run() {
        // Every case returns at once, so the kinds never share work; a kind not listed falls out
        // of the switch and nothing runs.
        switch (this.kind) {
            case 0:
                // Kind 0 pairs the failure with a rewarded loader; kinds 2, 13, 17 and 18 repeat
                // the same shape and differ only in the adapter class cast.
                AdFailureTask adFailureTask = (AdFailureTask) this.first;
                LoadAdError loadAdError = (LoadAdError) this.second;
                ((AdLoadListener) adFailureTask.listener).onAdFailedToLoad((RewardedAdLoader) adFailureTask.adapter, new AdError2(AdError2.LOAD_FAILED, loadAdError.getCode(), loadAdError.getMessage()));
                return;
            case 1:
                OwnerHolder ownerHolder = (OwnerHolder) this.first;
                Uri uri = (Uri) this.second;
                // Throws before any listener is touched if the captured uri is null, with $uri
                // named in the message.
                Intrinsics.checkNotNullParameter(uri, "$uri");
                try {
                    ResultListener2 resultListener2 = ownerHolder.resultListener;
                    // With no result listener set, the case does nothing and returns.
                    if (resultListener2 != null) {
                        // A throwable from handleUri is dropped and the uri is then not stored,
                        // but start still runs.
                        try {
                            resultListener2.handleUri(uri);
                            resultListener2.uri = uri;
                        } catch (Throwable ignored) {
                        }
                        try {
                            resultListener2.start();
                            return;
                        } catch (Exception exception) {
                            // A failing start is mapped to ErrorDetails; if finished is already
                            // set the error is dropped, otherwise it goes to the owner of the
                            // listener's callback, when one is set.
                            ErrorDetails details = ErrorMapper2.toErrorDetails(exception);
                            if (resultListener2.finished.get()) {
                                return;
                            }
                            ResultAdapter resultAdapter = resultListener2.callback;
                            if (resultAdapter != null) {
                                ((OwnerHolder) resultAdapter.owner).onError(details);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                } catch (Throwable e) {
                    // A throwable escaping the inner handlers is reported through ChannelHelper
                    // and then sent to the holder's own onError as ErrorDetails.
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
                // Kinds 3, 4, 19 and 21 forward a paid event: each converts the AdValue with a
                // different helper's toEstimatedPrice and passes the result to the forwarder's
                // dispatcher.
                PaidEventForwarder1 paidEventForwarder1 = (PaidEventForwarder1) this.first;
                paidEventForwarder1.dispatcher.onPaidEvent(WaterfallAdMapper.toEstimatedPrice((AdValue) this.second));
                return;
            case 4:
                PaidEventForwarder4 paidEventForwarder4 = (PaidEventForwarder4) this.first;
                paidEventForwarder4.dispatcher.onPaidEvent(RewardedPriceExtractor.toEstimatedPrice((AdValue) this.second));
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
                // The price entry stays null when the loaded ad is null, and that null is both
                // stored on the adapter and passed to onAdLoaded.
                EstimatedPriceEntry estimatedPriceEntry = null;
                if (adManagerInterstitialAd != null) {
                    // The entry pairs a price that the helper extracts from the ad, using the
                    // fixed array of names, with the text form of the ad's response info.
                    estimatedPriceEntry = new EstimatedPriceEntry(RewardedPriceExtractor.extractEstimatedPrice(new String[]{"zzc", "zza", "a", "a", "k", "ae"}, adManagerInterstitialAd), adManagerInterstitialAd.getResponseInfo().toString());
                }
                // The entry is stored on the adapter before the listener hears of the load, so a
                // listener that reads the adapter already finds it.
                gamInterstitialAd2.setPriceEntry(estimatedPriceEntry);
                ((AdLoadListener) interstitialLoadTask2.listener).onAdLoaded(gamInterstitialAd2, estimatedPriceEntry);
                return;
            // Kind 15 repeats kind 14 with a different adapter class and price helper.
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
            // Kind 16 repeats kind 14 once more, with its own adapter class and price helper.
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
            case 21:
                PaidEventForwarder6 paidEventForwarder6 = (PaidEventForwarder6) this.first;
                paidEventForwarder6.dispatcher.onPaidEvent(BannerPriceExtractor.toEstimatedPrice((AdValue) this.second));
                return;
            case 22:
                com.facebook.login.u loginHandler = (com.facebook.login.u) this.first;
                Bundle bundle = (Bundle) this.second;
                // When the crash guard has marked the handler's class as crashing, the whole case
                // is skipped.
                if (CrashShieldHandler.isObjectCrashing(com.facebook.login.u.class)) {
                    return;
                }
                try {
                    Intrinsics.checkNotNullParameter(loginHandler, "this$0");
                    Intrinsics.checkNotNullParameter(bundle, "$bundle");
                    loginHandler.b.f(bundle, "fb_mobile_login_heartbeat");
                    return;
                } catch (Throwable e) {
                    // Any throwable, including one from the null checks above, goes to the crash
                    // guard with the handler's class instead of leaving run.
                    CrashShieldHandler.handleThrowable(e, com.facebook.login.u.class);
                }
                return;
        }
    }
}
