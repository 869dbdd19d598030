package unnamed;

import timber.log.Timber;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Static members of {@link AdManager} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class AdManagerCases
{
    public static void clearAds() {
        InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
        if (interstitialAd != null) {
            // The callback is detached before the reference is dropped, so later events from the
            // released ad reach no app code.
            interstitialAd.setFullScreenContentCallback(null);
        }
        InterstitialAdManager.interstitialAd = null;
        ThrottledSender throttledSender = NativeAdPool.pool;
        CallbackStack waiters = throttledSender.waiters;
        CallbackStack pending = throttledSender.pending;
        // Drop every pooled ad, then release every waiter with no ad
        while (!pending.isEmpty()) {
            // Each pooled entry's payload goes to dropHandler. Waiters are only released after the
            // pending stack is empty.
            throttledSender.dropHandler.invoke(((PendingEntry) pending.removeFirst()).getPayload());
        }
        while (!waiters.isEmpty()) {
            ((PoolCallback) waiters.removeFirst()).onResult(null);
        }
        Timber.Forest logger = Timber.Forest;
        logger.tag("AdsGate");
        logger.d("native pool \u2192 da xoa kho");
    }
}
