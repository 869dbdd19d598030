/*
 * Callback that receives a Google Mobile Ads native ad once it has loaded.
 */
package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdListener {
    void onNativeAdLoaded(NativeAd nativeAd);
}
