/*
 * Loads and shows one Google Ad Manager interstitial for the AdUnitBase pipeline. The variant
 * fixed at construction selects, in all three methods, which request builder, GamLoadCallback kind
 * and GamContentCallback kind are used. load builds a request from adParams and adUnitConfig and
 * hands this object and the caller's TargetAdapter to a GamLoadCallback; no code here stores a
 * loaded ad in interstitialAd. show needs interstitialAd to be non-null or it reports a show
 * failure, and destroy detaches the content callback and drops the ad, after which show fails the
 * same way.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;

public final class GamInterstitialAd extends AdUnitBase {

    // InterstitialAd của Google Ads (GAM)
    public AdManagerInterstitialAd interstitialAd;
    /**
     * Only 0 and 1 are matched. Every other value behaves as one third variant, so 2 and 7 load,
     * show and destroy identically.
     */
    public final int variant;

    public GamInterstitialAd(AdNetworkParams networkParams,
                      AdsFormat adsFormat,
                      AdUnitConfig adConfig, final int variant) {
        super(networkParams, adsFormat, adConfig);
        this.variant = variant;
    }

    @Override
    public final void destroy() {
        switch (variant) {
            case 0:
                // Clearing the content callback first stops the released ad from reporting events
                // to the holder passed to the last show. The null check makes destroy a no-op when
                // nothing is held.
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(null);
                    interstitialAd = null;
                }
                return;

            case 1:
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(null);
                    interstitialAd = null;
                }
                return;

            default:
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(null);
                    interstitialAd = null;
                }
                return;

        }
    }

    @Override
    public final void load(Context context, TargetAdapter callback) {
        // Variant 0 uses InterstitialRequestBuilder with load callback kind 5, variant 1 uses
        // InterstitialRequestBuilder2 with kind 3, and any other variant uses
        // InterstitialRequestBuilder3 with kind 4. Each passes the config's adUnitId to the SDK.
        switch (variant) {
            case 0:
                AdUnitConfig config0 = adUnitConfig;
                String adUnitId0 = config0.adUnitId;
                AdManagerAdRequest adapterRequest0 = InterstitialRequestBuilder.build(adParams, config0);
                // Sử dụng phương thức AdManagerInterstitialAd.load đế load quảng cáo.
                AdManagerInterstitialAd.load(
                        context, adUnitId0, adapterRequest0, new GamLoadCallback(this, callback, 5));
                return;

            case 1:
                AdUnitConfig config1 = adUnitConfig;
                String adUnitId1 = config1.adUnitId;
                AdManagerAdRequest adapterRequest1 = InterstitialRequestBuilder2.build(adParams, config1);
                // Sử dụng phương thức AdManagerInterstitialAd.load đế load quảng cáo.
                AdManagerInterstitialAd.load(
                        context, adUnitId1, adapterRequest1, new GamLoadCallback(this, callback, 3));
                return;

            default:
                AdUnitConfig config = adUnitConfig;
                String adUnitId = config.adUnitId;
                AdManagerAdRequest adapterRequest = InterstitialRequestBuilder3.build(adParams, config);
                // Sử dụng phương thức AdManagerInterstitialAd.load đế load quảng cáo.
                AdManagerInterstitialAd.load(
                        context, adUnitId, adapterRequest, new GamLoadCallback(this, callback, 4));
                return;

        }
    }

    // Hiện thị quảng cáo
    @Override
    public final void show(Activity activity, ShowCallbackHolder showCallbackAdapter) {
        // Content callback kinds are 1 for variant 0, 2 for variant 1 and 0 otherwise. On the
        // failure path the holder must be a ShowCallbackRelay whose ad is an AdTargetHolder with
        // an AdProcessCallback target, or the casts throw ClassCastException before
        // processShowFail runs.
        switch (variant) {
            case 0:
                // A held ad gets a fresh content callback before each show, so its events go to
                // the holder passed to this call.
                if (interstitialAd != null) {
                    // Gắn callback để nhận các sự kiện của quảng cáo toàn màn hình
                    interstitialAd.setFullScreenContentCallback(new GamContentCallback(
                            showCallbackAdapter, 1));
                    // Hiện thị Quảng cáo toàn màn hình
                    interstitialAd.show(activity);
                } else {
                    // Lỗi khi hiện thị quảng cáo
                    AdError2 error = AdError2.internalError(
                            "InternalGAM interstitial object is null or not loaded");
                    ((AdProcessCallback) ((AdTargetHolder) ((ShowCallbackRelay) showCallbackAdapter).ad).target)
                            .processShowFail(error);
                }
                return;

            case 1:
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new GamContentCallback(
                            showCallbackAdapter, 2));
                    interstitialAd.show(activity);
                } else {
                    AdError2 error2 = AdError2.internalError(
                            "InternalGAM interstitial object is null or not loaded");
                    ((AdProcessCallback) ((AdTargetHolder) ((ShowCallbackRelay) showCallbackAdapter).ad).target)
                            .processShowFail(error2);
                }
                return;

            default:
                if (interstitialAd != null) {
                    interstitialAd.setFullScreenContentCallback(new GamContentCallback(
                            showCallbackAdapter, 0));
                    interstitialAd.show(activity);
                } else {
                    AdError2 error3 = AdError2.internalError(
                            "InternalGAM interstitial object is null or not loaded");
                    ((AdProcessCallback) ((AdTargetHolder) ((ShowCallbackRelay) showCallbackAdapter).ad).target)
                            .processShowFail(error3);
                }
                return;

        }
    }

}
