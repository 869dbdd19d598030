package unnamed;

import timber.log.Timber;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.os.SystemClock;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.evvotec.englisheveryday.App;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Quản lý quảng cáo xen kẽ (interstitial): preload một ad, rồi hiển thị ad đó
 * ở một placement khi [AdsGate] cho phép.
 */
@SuppressWarnings("deprecation")
public abstract class InterstitialAdManager {
    /**
     * Holds one preloaded ad; showInterstitial takes it out before showing, so each ad is used at
     * most once.
     */
    public static InterstitialAd interstitialAd;
    public static boolean loading;
    public static long lastFailureMillis = 0;
    public static long loadedAtMillis = 0;
    /**
     * 55 minutes is 3,300,000 ms; an older ad counts as expired.
     */
    private static final long INTERSTITIAL_TTL_MILLIS = 55 * 60 * 1000;

    /**
     * Preload một ad xen kẽ nếu chưa có hoặc ad sẵn đã quá hạn. Bỏ qua khi đang tải,
     * SDK chưa sẵn sàng, người dùng Pro, cấu hình tắt quảng cáo, vừa lỗi chưa quá
     * 30 giây, hoặc không có ad id.
     */
    public static final void preloadInterstitial() {
        if (loading) return;
        // elapsedRealtime is unaffected by wall-clock changes, so the expiry and retry windows
        // hold across them.
        long nowMillis = SystemClock.elapsedRealtime();

        if (interstitialAd != null) {
            boolean expired = nowMillis - loadedAtMillis >= INTERSTITIAL_TTL_MILLIS;
            if (!expired) return;
        }

        if (!AdsConsentGate.sdkStarted || !AdsConsentGate.canRequestAds()) return;
        if (App.hasProAccess()) return;

        AdsConfig prConfig = SdkDispatcher.getAdsServingConfig();
        if (prConfig != null && !prConfig.masterEnabled) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("AdsGate");
            logger.i("interstitial preload \u2192 NO (master_enabled=false)");
            return;
        }
        // After a failed load, retries wait 30 s: a failure at 100,000 ms blocks loads until
        // 130,000 ms. A value of 0 means no failure was recorded.
        if (lastFailureMillis != 0 && nowMillis - lastFailureMillis < 30_000) return;

        String adId = AppConfig.initRemoteConfig().getConfigString("interstitial",
            "android_admob_full_ad_id");
        if (StringsKt.isBlank(adId)) return;

        // Set just before load, so only one load runs at a time.
        loading = true;
        InterstitialAd.load(App.instance, adId, new AdRequest.Builder().build(),
            new InterstitialLoadListener2());
    }

    /**
     * Hiện quảng cáo xen kẽ ở placement [placementConfig] khi AdsGate cho phép và có ad sẵn.
     * Nếu không có ad sẵn thì preload rồi bỏ qua. [beforeShow] chạy ngay trước khi show;
     * [onDone] chạy khi luồng kết thúc (ad đóng hoặc bị bỏ qua).
     */
    public static final void showInterstitial(Activity activity, AdPlacement placementConfig,
        Runnable beforeShow, Runnable onDone) {
        AtomicBoolean finished = new AtomicBoolean(false);
        // The same finishOnce is used on every exit path and is also given to the ad callback.
        TestLaunchAction finishOnce = new TestLaunchAction(15, finished, onDone);

        // Runs before any check, so the placement is marked even when no ad is shown.
        AdsGate.markOpened(placementConfig);
        boolean allowed = activity != null && !activity.isFinishing() && !activity.isDestroyed();
        if (allowed && AdsGate.canShowAd(placementConfig)) {
            InterstitialAd ad = interstitialAd;
            // Taken out before the expiry check, so an expired ad is dropped and not kept.
            interstitialAd = null;
            boolean isExpired = ad != null
                && SystemClock.elapsedRealtime() - loadedAtMillis >= INTERSTITIAL_TTL_MILLIS;
            if (isExpired) {
                Timber.Forest logger = Timber.Forest;
                logger.tag("AdsGate");
                logger.i("interstitial \u2192 het han, bo");
                ad = null;
            }
            if (ad == null) {
                Timber.Forest logger = Timber.Forest;
                logger.tag("AdsGate");
                logger.i("%s \u2192 khong co interstitial san, bo qua (khong tinh suat)", placementConfig);
                // Without an ad, a preload starts for later and the flow still completes through
                // finishOnce.
                preloadInterstitial();
                finishOnce.run();
                return;
            }
            if (beforeShow != null) {
                beforeShow.run();
            }
            // The callback is set before show(), so the full-screen events of this showing reach
            // it.
            ad.setFullScreenContentCallback(new FullScreenAdCallback(0, placementConfig, finishOnce));
            ad.show(activity);
            return;
        }
        finishOnce.run();
    }
}
