/*
 * Ad-unit adapter for an Ad Manager interstitial. load requests the ad with the unit's id and the
 * value RewardedPriceExtractor derives from the unit, and reports through a mode-2
 * LoadCallbackImpl. show displays adManagerAd once it is set, and destroy detaches its callbacks
 * and clears it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class GamInterstitialAd2 extends AdUnitAdapter {

    public AdManagerInterstitialAd adManagerAd;

    public GamInterstitialAd2(
            AdContext adContext, AdListener3 listener,
            AdsFormat adsFormat, Waterfall.Configuration.AdUnit networkConfig,
            AdPlacement adPlacement) {
        super(adContext, listener, adsFormat, networkConfig, adPlacement);
    }

    @Override
    public final void load(Context context, AdLoadListener listener) {
        Waterfall.Configuration.AdUnit adUnit = this.adUnit;
        AdManagerInterstitialAd.load(context,
                adUnit.getAdUnitId(),
                RewardedPriceExtractor.extract(adUnit),
                new LoadCallbackImpl(this, listener, 2));
    }

    @Override
    public final void show(Activity activity, AdShowParams showParams) {
        AdManagerInterstitialAd ad = adManagerAd;
        if (ad != null) {
            // The callback is attached before show so that full-screen events reach showParams.
            ad.setFullScreenContentCallback(new AdFullScreenCallback2(showParams, 2));
            adManagerAd.show(activity);
        } else {
            // With no ad, the failure goes out through showParams, which must be an
            // AdCallbackWrapper whose listener is a PlayerBase targeting an AdProcessCallback, or
            // a cast throws.
            AdError2 error = AdError2.of("Internal GAM interstitial object is null or not loaded");
            ((AdProcessCallback) ((PlayerBase) ((AdCallbackWrapper) showParams).adListener).target).processShowFail(error);
        }
    }

    @Override
    public final void destroy() {
        AdManagerInterstitialAd ad = adManagerAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(null);
            adManagerAd.setOnPaidEventListener(null);
            adManagerAd = null;
        }
    }
}
