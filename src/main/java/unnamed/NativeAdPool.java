/*
 * Hands out preloaded native ads through one shared ThrottledSender pool built at class load.
 * acquire answers at once with a pooled ad or null, or queues the request as a waiter, and then
 * lets the sender trigger loading under its current policy. settings derives a QueuePolicy from
 * the ads config, pro access and consent state, and hasAvailableAd reports whether an unexpired ad
 * is pooled. acquire is expected on the main thread; other threads only get a warning.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import timber.log.Timber;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.App;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdPool {
    public static final Handler mainHandler;
    public static final ThrottledSender pool;
    public static final LinkedHashSet pendingRequests;

    public static final PendingRequest acquire(String placement, NativeAdListener listener) {
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Timber.Forest tree = Timber.Forest;
            tree.tag("AdsGate");
            tree.w("native pool \u2192 %s goi ngoai main thread", "acquire");
        }
        // settings() is evaluated here only for a debug log; the branches below use the sender's
        // own policy.
        if (!settings().enabled) {
            Timber.Forest tree = Timber.Forest;
            tree.tag("AdsGate");
            tree.d("native %s \u2192 chua xin duoc (chua consent / SDK chua xong / tat) \u2014 cho SDK san sang",
                    placement);
        }
        boolean canShow = AdsGate.canShowNative(placement);
        ThrottledSender sender = NativeAdPool.pool;
        // A blocked placement gets an immediate null, without touching the pool.
        if (!canShow) {
            PendingRequest request = new PendingRequest(listener);
            request.complete(null);
            return request;
        }
        PendingRequest request = new PendingRequest(listener);
        QueuePolicy settings = (QueuePolicy) sender.policyProvider.invoke();
        if (!settings.enabled) {
            request.complete(null);
            return request;
        }
        // Eviction runs before poll, so a pooled ad taken has passed this policy's expiry check;
        // after that a pooled ad is served, a cooldown answers null, and otherwise the request
        // waits in waiters.
        sender.evictExpired(settings);
        TimedEntry cachedAd = (TimedEntry) sender.pending.poll();
        if (cachedAd != null) {
            request.complete(cachedAd.value());
        } else if (sender.isCoolingDown()) {
            request.complete(null);
        } else {
            sender.waiters.addLast(request);
        }
        // Called after each of the three outcomes above, so the sender re-evaluates loading even
        // when the request was served from the pool.
        sender.maybeTrigger(settings);
        return request;
    }

    /** Builds the pool settings: refresh interval, pool size and whether preloading is allowed now. */
    public static QueuePolicy settings() {
        AdsConfig config = SdkDispatcher.getAdsServingConfig();
        boolean hasPro = App.hasProAccess();
        int minRefreshMinutes = 1;
        boolean canPreloadNow;
        // Pro users never preload; for the rest the checks run in order: master switch, then the
        // new-user gate, then SDK start plus consent.
        if (!hasPro) {
            AdsConfig latestConfig = SdkDispatcher.getAdsServingConfig();
            // A missing config does not block preloading here; only an explicit masterEnabled of
            // false does.
            if (latestConfig != null && !latestConfig.masterEnabled) {
                Timber.Forest tree = Timber.Forest;
                tree.tag("AdsGate");
                tree.d("native preload \u2192 NO (master_enabled=false)");
                canPreloadNow = false;
            } else if (!AdsGate.shouldShowForNewUser()) {
                Timber.Forest tree = Timber.Forest;
                tree.tag("AdsGate");
                tree.d("native preload \u2192 NO (user moi, phien nay khong hien quang cao nen)");
                canPreloadNow = false;
            } else if (AdsConsentGate.sdkStarted && AdsConsentGate.canRequestAds()) {
                canPreloadNow = true;
            } else {
                canPreloadNow = false;
            }
        } else {
            canPreloadNow = false;
        }
        Integer poolSizeValue;
        int poolSizeRaw;
        if (config != null && (poolSizeValue = config.poolSize) != null) {
            poolSizeRaw = poolSizeValue;
        } else {
            poolSizeRaw = 1;
        }
        // Pool size defaults to 1 and is clamped to 0..3, so 5 becomes 3 and -2 becomes 0.
        int poolSize = RangesKt.coerceIn(poolSizeRaw, 0, 3);
        Integer refreshValue;
        int refreshMinutes;
        if (config != null && (refreshValue = config.refreshMinutes) != null) {
            refreshMinutes = refreshValue;
        } else {
            refreshMinutes = 55;
        }
        // Refresh defaults to 55 minutes and anything below 1 becomes 1; 55 yields 3,300,000 ms
        // and 0 yields 60,000 ms.
        int intervalMinutes = refreshMinutes >= 1 ? refreshMinutes : minRefreshMinutes;
        return new QueuePolicy(intervalMinutes * 60000L, poolSize, canPreloadNow);
    }

    public static final String adId(NativeAd ad) {
        // identityHashCode in hex gives a short per-object tag, but distinct ads can share it, so
        // it does not identify an ad uniquely.
        String s = Integer.toHexString(System.identityHashCode(ad));
        return s;
    }

    public static final boolean hasAvailableAd() {
        ThrottledSender sender = NativeAdPool.pool;
        // Expired ads are evicted first so they are not counted as available.
        sender.evictExpired((QueuePolicy) sender.policyProvider.invoke());
        return !sender.pending.isEmpty();
    }

    static {
        NativeAdPool instance = new NativeAdPool();
        mainHandler = new Handler(Looper.getMainLooper());
        // Built once at class load, with dispatchers bound to this class's instance under the
        // names currentSettings and requestOne.
        pool = new ThrottledSender(
                new ServiceFactory(6),
                new ReceiverDispatcher(0, instance, NativeAdPool.class, "currentSettings",
                        "currentSettings()Lcom/evvotec/englisheveryday/ads/NativeAdPoolCore$Settings;", 0, 13),
                new ReceiverDispatcher(0, instance, NativeAdPool.class, "requestOne", "requestOne()V", 0, 14),
                new ActionDispatcher2(2),
                new ActionDispatcher2(3)
        );
        pendingRequests = new LinkedHashSet<>();
    }
}
