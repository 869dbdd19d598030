/*
 * Keeps one lazily created, shared pool of native ads loaded in a single batch and hands them out
 * in rotation. loadAds2 starts one AdLoader request for up to five ads, but only when no ad is
 * held and no load is running. Each arriving ad is appended to the shared list. Once the loader
 * stops loading, every registered listener receives the whole list, and this also happens after a
 * failure. getLoadedAds and nextNativeAd return null until a loader exists and has finished.
 */
package com.evvotec.englisheveryday.ads;


import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.RemoteConfigManager;
import com.evvotec.englisheveryday.fragments.NativeAdsListener;

import java.util.ArrayList;
import java.util.List;

public class NativeAdManager {
    private static NativeAdManager instance;
    private AdLoader adLoader;
    private List<NativeAdsListener> callbacks = new ArrayList<>();

    private List<NativeAd> nativeAds = new ArrayList<>();
    /**
     * Index of the ad nextNativeAd returns next. It wraps to 0 at the list size, so with 3 ads the
     * order is 0, 1, 2, 0.
     */
    private int nextIndex = 0;

    private NativeAdManager() {
    }

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    public void addCallback(NativeAdsListener l) {
        if (!callbacks.contains(l)) {
            callbacks.add(l);
        }
    }

    public void removeCallback(NativeAdsListener l) {
        if (callbacks != null) {
            callbacks.remove(l);
        }
    }

    public void clearCallbacks() {
        if (callbacks != null) {
            callbacks.clear();
        }
    }

    public List<NativeAd> getLoadedAds() {
        if (adLoader == null || adLoader.isLoading()) {
            return null;
        }
        return nativeAds;
    }

    public NativeAd nextNativeAd() {
        if (adLoader == null || adLoader.isLoading()) {
            return null;
        }
        if (nativeAds == null || nativeAds.size() <= 0) {
            return null;
        }
        // The reset happens before the read so the index stays in range. With 3 ads and nextIndex
        // 3, the call returns ads[0] and leaves nextIndex at 1.
        if (nextIndex >= nativeAds.size()) {
            nextIndex = 0;
        }
        NativeAd ad = nativeAds.get(nextIndex);
        nextIndex++;
        return ad;
    }

    /**
     * Tải nhiều ad trong 1 lần gọi
     */
    public void loadAds2() {
        // Returns early when ads are already held or a batch is in flight, so repeated calls never
        // start overlapping requests.
        if ((nativeAds != null && nativeAds.size() > 0) || (adLoader != null && adLoader.isLoading())) {
            return;
        }
        String adUnitId = RemoteConfigManager.getInstance().getAndroidAdmobNativeId();
        adLoader = new AdLoader.Builder(App.getInstance(), adUnitId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        nativeAds.add(nativeAd);
                        // This runs once per ad. Listeners are notified only after the loader
                        // reports it is no longer loading, so they get the full batch rather than
                        // each partial state.
                        if (!adLoader.isLoading() && callbacks != null) {
                            for (NativeAdsListener l : callbacks) {
                                l.onNativeAdsLoaded(nativeAds);
                            }
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure, listeners still receive whatever ads did load, which may be
                        // an empty list.
                        if (!adLoader.isLoading() && callbacks != null) {
                            for (NativeAdsListener l : callbacks) {
                                l.onNativeAdsLoaded(nativeAds);
                            }
                        }
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        // Asks for up to five ads in one request. The loaded listener above fires for each one
        // that arrives.
        adLoader.loadAds(new AdRequest.Builder().build(), 5);
    }
}
