/*
 * Callback that receives a loaded native ad; CallbackAdapter9 implements it to bind the ad into a
 * NativeAdsView.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdCallback2 {
    void onNativeAdLoaded2(NativeAd nativeAd);
}
