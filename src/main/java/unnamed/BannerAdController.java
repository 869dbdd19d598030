/*
 * Decides whether a placement gets a banner, then builds an adaptive AdView sized to the frame's
 * width, attaches it and requests an ad. Each loadBanner call passes a chain of gates: frame
 * measured, master switch, placement switch, paid access and the new-user rule. It then applies a
 * reload rule kept in AdsGate's static maps keyed by placement, so controllers with the same key
 * share that history. In this class, a new load, a failed load and onDestroy all tear down through
 * destroyAd. The lifecycle callbacks forward resume and pause to the live AdView, and on destroy
 * they detach the layout listener and unregister the controller.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import kotlin.math.MathKt;

import androidx.lifecycle.LifecycleOwner;

import timber.log.Timber;
import kotlin.text.StringsKt;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.evvotec.englisheveryday.App;
import unnamed.AdsConfig.PlacementConfig;

/**
 * Quản lý vòng đời của 1 AdView banner: tạo nó kích cỡ theo bề rộng khung, gắn vào
 * layout, tải quảng cáo, tải lại khi bề rộng đổi — và dọn dẹp đúng lúc.
 */
public final class BannerAdController implements LifecycleCallbacks2 {

    /**
     * Key for the config lookup and for the AdsGate load-time and width maps, so it must stay the
     * same across instances for the 30-second reuse rule to apply.
     */
    public final String placementKey;

    /**
     * The live banner, or null. loadBanner replaces it, destroyAd removes and destroys it, and the
     * failure listener compares against it to ignore views that were already replaced.
     */
    public AdView adView;
    public View placeholder;
    public ViewGroup watchedView;
    /**
     * Removed from watchedView in onDestroy, so the view no longer notifies this controller after
     * teardown.
     */
    public ViewLayoutListener layoutListener;

    public BannerAdController(String placementKey) {
        this.placementKey = placementKey;
    }

    // Tạo và gắn AdView vào frame theo bề rộng khung; không có banner thì frame gone.
    public final void loadBanner(ViewGroup frame) {
        // Width in dp, rounded: a 1080 px frame at density 2.75 gives 392.7, so 393 dp. A frame
        // that has not been measured gives 0 and is refused below.
        int adWidthDp = MathKt.roundToInt(frame.getWidth() / frame.getResources().getDisplayMetrics().density);
        String p = placementKey;
        boolean shouldLoad = false;

        // Khung chưa đo xong (widthDp<=0) ⇒ bỏ qua, không load banner dp=0.
        if (adWidthDp <= 0) {
            Timber.Forest logger = Timber.Forest;
            logger.tag("AdsGate");
            logger.d("banner %s → NO (khung chua do xong, widthDp=%d)", p, adWidthDp);
        } else {
            // A null config passes both config gates; only an explicit false switch blocks the
            // banner.
            AdsConfig cfg = SdkDispatcher.getAdsServingConfig();
            if (cfg != null && !cfg.masterEnabled) {
                Timber.Forest logger = Timber.Forest;
                logger.tag("AdsGate");
                logger.d("banner %s → NO (master_enabled=false)", p);
            } else {
                PlacementConfig pc = (cfg != null) ? cfg.placementConfig(p) : null;
                if (pc != null && !pc.enabled) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("AdsGate");
                    logger.d("banner %s → NO (placement tat trong config)", p);
                } else if (App.hasProAccess()) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("AdsGate");
                    logger.d("banner %s → NO (da go quang cao)", p);
                } else if (!AdsGate.shouldShowForNewUser()) {
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("AdsGate");
                    logger.d("banner %s → NO (user moi, phien nay khong hien quang cao nen)", p);
                } else {
                    // Tai lai khi lan dau, khi be rong doi, hoac khi lan tai truoc da qua 30s.
                    Long shown = (Long) AdsGate.placementLog.get(p);
                    // placementLog holds the last request time and placementFlags the width it was
                    // made at. A missing time counts as never loaded.
                    long shownMs = shown != null ? shown : 0L;
                    if (shownMs == 0L) {
                        shouldLoad = true;
                        Timber.Forest logger = Timber.Forest;
                        logger.tag("AdsGate");
                        logger.d("banner %s → YES (lan dau, %ddp)", p, adWidthDp);
                    } else {
                        Integer prevWidthDp = (Integer) AdsGate.placementFlags.get(p);
                        if (prevWidthDp == null || prevWidthDp != adWidthDp) {
                            shouldLoad = true;
                            Timber.Forest logger = Timber.Forest;
                            logger.tag("AdsGate");
                            logger.d("banner %s → YES (be rong doi %d→%ddp, tai lai dung size)", p, prevWidthDp != null ? prevWidthDp : 0, adWidthDp);
                        } else {
                            // Same width as last time means the banner is reused within 30 s. A
                            // request 12 s ago logs NO with 12, while one 45 s ago falls through
                            // to a reload.
                            long ageMs = System.currentTimeMillis() - shownMs;
                            if (ageMs < 30000L) {
                                Timber.Forest logger = Timber.Forest;
                                logger.tag("AdsGate");
                                logger.d("banner %s → NO (moi tai %ds truoc, be rong khong doi)", p, ageMs / 1000);
                            } else {
                                shouldLoad = true;
                            }
                        }
                    }
                    // Rót banner.
                    if (shouldLoad) {
                        // The ad unit comes from the serving config's banner entry first, then
                        // from the remote-config fallback key. A blank result hides the frame and
                        // leaves any current banner as it is.
                        AdsConfig cfg2 = AppUtils4.parseAdsConfig(((com.google.firebase.remoteconfig.FirebaseRemoteConfig) AppConfig.initRemoteConfig().primary).getString("ads_serving_config"));
                        String adUnitId = cfg2 != null ? cfg2.adUnitFor("banner") : null;
                        if (adUnitId == null) {
                            adUnitId = AppConfig.initRemoteConfig().getConfigString("banner", "android_admob_banner_ad_id");
                        }
                        if (StringsKt.isBlank(adUnitId)) {
                            Timber.Forest logger = Timber.Forest;
                            logger.tag("AdsGate");
                            logger.i("banner %s → khong co ad unit, bo qua", this.placementKey);
                            frame.setVisibility(View.GONE);
                            return;
                        }
                        // Tears down the old banner first so the frame never holds two AdViews.
                        destroyAd();

                        AdView view = new AdView(App.instance);
                        // Adaptive anchored theo bề rộng thật của khung.
                        view.setAdSize(AdSize.getLargeAnchoredAdaptiveBannerAdSize(frame.getContext(), adWidthDp));
                        view.setAdUnitId(adUnitId);
                        // The listener clears the frame only while its view is still adView, so a
                        // late failure from a view already replaced by a newer load is ignored.
                        view.setAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError error) {
                                // No banner for the frame: the view goes, and the frame with it.
                                if (adView == view) {
                                    destroyAd();
                                    frame.setVisibility(View.GONE);
                                }
                            }
                        });
                        this.adView = view;

                        frame.setVisibility(View.VISIBLE);
                        frame.addView(view);

                        AdManager.getInstance().getClass();
                        view.loadAd(AdManager.buildAdRequest());

                        Object[] objArr2 = new Object[2];
                        String key = this.placementKey;
                        objArr2[0] = key;
                        AdsGate.adsConfigCache.getClass();

                        // History is written when the request is sent, not when it fills, so a
                        // failed load still starts the 30 s window. A retry at the same width
                        // within that window is refused, and because adView is then null, the
                        // frame is hidden.
                        AdsGate.placementLog.put(key, System.currentTimeMillis());
                        AdsGate.placementFlags.put(key, adWidthDp);
                        Timber.Forest logger2 = Timber.Forest;
                        logger2.tag("AdsGate");
                        objArr2[1] = adWidthDp;
                        logger2.d("banner %s da tai o %ddp", objArr2);
                        return;
                    }
                }
            }
        }
        // Reached on every refusal: an existing banner stays visible, and only a frame without a
        // banner is hidden.
        if (adView == null) {
            frame.setVisibility(View.GONE);
        }
    }

    /**
     * Each step checks for null, so a repeated call does nothing once both views are gone. The
     * AdView is detached from its parent before destroy so the layout does not keep a destroyed
     * view.
     */
    public final void destroyAd() {
        if (placeholder != null) {
            ViewParent vp = placeholder.getParent();
            ViewGroup pg = (vp instanceof ViewGroup) ? (ViewGroup) vp : null;
            if (pg != null) pg.removeView(placeholder);
        }
        placeholder = null;

        AdView v = adView;
        if (v == null) return;
        ViewParent vp = v.getParent();
        ViewGroup pg = (vp instanceof ViewGroup) ? (ViewGroup) vp : null;
        if (pg != null) pg.removeView(v);
        v.destroy();
        adView = null;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        // Forwards the host lifecycle to the AdView and skips a null banner.
        AdView local = adView;
        if (local != null) local.resume();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        AdView local = adView;
        if (local != null) local.pause();
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The listener is detached before the ad is destroyed and the references are cleared.
        // Removing the observer last stops further callbacks from this owner.
        ViewLayoutListener listener = layoutListener;
        if (listener != null) {
            View view = watchedView;
            if (view != null) view.removeOnLayoutChangeListener(listener);
        }
        layoutListener = null;
        destroyAd();
        watchedView = null;
        owner.getLifecycle().removeObserver(this);
    }
}
