// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads). The served versions
// load ads only from Google's servers, which this machine cannot reach.
// Written from the app's calls. No ad network is reached: native loads report that there is no ad, or, while
// AdsMain.fill is set (a test's own call), hand on one test ad (LoadedNativeAd) per load.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.LoadedNativeAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final AdListener listener;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final String adUnitId;
    private boolean loading;

    AdLoader(AdListener listener, NativeAd.OnNativeAdLoadedListener nativeListener, String adUnitId) {
        this.listener = listener;
        this.nativeListener = nativeListener;
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        AdsMain.post(() -> {
            loading = false;
            if (AdsMain.fill && nativeListener != null) nativeListener.onNativeAdLoaded(new LoadedNativeAd(adUnitId));
            else if (listener != null) listener.onAdFailedToLoad(AdsMain.noFill());
        });
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        loadAd(request);
    }

    public boolean isLoading() {
        return loading;
    }

    public static class Builder {
        private AdListener listener;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.nativeListener = onNativeAdLoadedListener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener, nativeListener, adUnitId);
        }
    }
}
