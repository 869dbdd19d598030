/*
 * Loads a Pangle interstitial once the Pangle SDK has finished initializing. It carries the ad,
 * its ad string, the mediation configuration and the placement id from the request that started
 * initialization. On an init error, the error is logged and passed to the onFailure of ad.a. On
 * success, an ad request is built with the ad string and a watermark. That request is then passed
 * to the ad's SDK wrapper together with a PangleInterstitialLoadListener.
 */
package unnamed;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.google.ads.mediation.pangle.PangleInitializer;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.ads.mediation.pangle.PangleRequestHelper;
import com.google.ads.mediation.pangle.PangleSdkWrapper;
import com.google.ads.mediation.pangle.renderer.PangleInterstitialAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;

public final class PangleInterstitialListener implements PangleInitializer.Listener {
    public final PangleInterstitialAd ad;
    public final String adString;
    public final MediationInterstitialAdConfiguration adConfiguration;
    public final String placementId;

    public PangleInterstitialListener(
            PangleInterstitialAd ad, String adString,
            MediationInterstitialAdConfiguration adConfiguration,
            String placementId) {
        this.ad = ad;
        this.adString = adString;
        this.adConfiguration = adConfiguration;
        this.placementId = placementId;
    }

    @Override
    public final void onInitializeError(AdError adError) {
        Log.w(PangleMediationAdapter.TAG, adError.toString());
        // The load fails here without any ad request, since the SDK could not start.
        this.ad.a.onFailure(adError);
    }

    @Override
    public final void onInitializeSuccess() {
        PAGInterstitialRequest request = this.ad.d.createPagInterstitialRequest();
        // The same ad string is set on the request and also used to derive the watermark.
        request.setAdString(this.adString);
        PangleRequestHelper.setWatermarkString(
                request, this.adString, this.adConfiguration);

        PangleSdkWrapper sdkWrapper = this.ad.c;
        // The load listener receives this object, so later callbacks can reach the same ad and
        // configuration.
        sdkWrapper.loadInterstitialAd(this.placementId, request, new PangleInterstitialLoadListener(
                this));
    }

}
