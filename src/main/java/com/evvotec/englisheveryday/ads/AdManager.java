/*
 * Process-wide holder for AdMob ads kept in static fields: one reusable banner and two
 * interstitials loaded from ids in remote config. The first getInstance call creates the singleton
 * and starts both interstitial loads. The load callbacks store each ad through static setters, and
 * the getters return null until a load finishes. releaseBannerAd destroys the banner and drops
 * both interstitials, after which getBannerAd builds and loads a new banner.
 */
package com.evvotec.englisheveryday.ads;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;

public class AdManager {

    /**
     * One AdView reused across screens; getBannerAd detaches it from its previous parent before
     * handing it out.
     */
    private static AdView bannerAd;
    private static AdManager instance;
    private static InterstitialAd interstitialAd;
    private static InterstitialAd secondInterstitialAd;
    // Read by the book and news adapters where the other copies read ProTrialManager.trialStarted (the
    // store-review switch); they move to it once ProTrialManager is in the build. The flash-sale state
    // itself is ProTrialManager's.
    public static boolean showAds = true;

    private AdManager() {

    }

    public static AdManager getInstance() {
        if (instance == null) {
            // instance is assigned before the loads start, so the getInstance calls inside the
            // load methods return it instead of creating a second manager.
            instance = new AdManager();
            // Exceptions while starting the loads are ignored; the singleton is still returned and
            // the interstitials stay null.
            try {
                instance.loadInterstitialAd();
                instance.loadSecondInterstitialAd();
            }catch (Exception e){

            }
        }
        return instance;
    }

    public AdRequest buildAdRequest() {
        // Each request is a plain AdRequest with no extras.
        return new AdRequest.Builder()
                .build();
    }

    public AdView getBannerAd() {
        if (bannerAd == null) {
            App app = App.getInstance();
            // Returns null when the application instance is not available, and nothing is cached
            // in that case.
            if (app == null) return null;
            bannerAd = new AdView(app);
            bannerAd.setAdSize(AdSize.SMART_BANNER);
            bannerAd.setAdUnitId(RemoteConfigManager.getInstance().getAndroidAdmobBannerAdId());
            bannerAd.loadAd(AdManager.getInstance()
                    .buildAdRequest());
        } else {
            // A view can have only one parent, so the shared banner is removed from its old
            // container before a caller adds it elsewhere.
            if (bannerAd.getParent() != null) {
                ((ViewGroup) bannerAd.getParent()).removeView(bannerAd);
            }
        }
        return bannerAd;
    }

    public void loadInterstitialAd() {
        App app = App.getInstance();
        if (app == null) return;
        String androidAdmobFullAdId = RemoteConfigManager.getInstance().getAndroidAdmobFullAdId();
        // An empty or null id from remote config skips the load and leaves the previously stored
        // ad in place.
        if (TextUtils.isEmpty(androidAdmobFullAdId)) return;
        InterstitialAd.load(app, androidAdmobFullAdId
                , AdManager.getInstance()
                        .buildAdRequest(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Only success is handled; a failed load leaves the field unchanged.
                        AdManager.setInterstitialAd(interstitialAd);
                    }

                });
    }

    public void loadSecondInterstitialAd() {
        App app = App.getInstance();
        if (app == null) return;
        // Same flow as loadInterstitialAd, but with the back-navigation id, and the result goes to
        // secondInterstitialAd.
        String androidAdmobFullAdId = RemoteConfigManager.getInstance().getAndroidAdmobFullAdForBackId();
        if (TextUtils.isEmpty(androidAdmobFullAdId)) return;
        InterstitialAd.load(app, androidAdmobFullAdId
                , AdManager.getInstance()
                        .buildAdRequest(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        AdManager.setSecondInterstitialAd(interstitialAd);
                    }

                });
    }

    public void releaseBannerAd() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        bannerAd = null;
        // Releasing the banner also drops both interstitials.
        releaseInterstitialAds();
    }

    public void releaseInterstitialAds() {
        if (interstitialAd != null) {
            // The callback is cleared before the reference is dropped, so the released ad stops
            // reporting to earlier listeners.
            interstitialAd.setFullScreenContentCallback(null);
            interstitialAd = null;
        }

        if (secondInterstitialAd != null) {
            secondInterstitialAd.setFullScreenContentCallback(null);
            secondInterstitialAd = null;
        }
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    /**
     * Package-private setters used by the load callbacks above.
     */
    static void setInterstitialAd(InterstitialAd interstitialAd) {
        AdManager.interstitialAd = interstitialAd;
    }

    public InterstitialAd getSecondInterstitialAd() {
        return secondInterstitialAd;
    }

    static void setSecondInterstitialAd(InterstitialAd interstitialAd) {
        AdManager.secondInterstitialAd = interstitialAd;
    }
}
