/*
 * Connects an Ad Manager interstitial to AdUnitAdapter: d starts a load for the base class's ad
 * unit, i shows the held ad or reports a show failure, and b detaches the ad's callbacks and drops
 * it. The public interstitialAd field links them; this class only ever clears it, and both i and b
 * treat null as not loaded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class GamInterstitialAdapter extends AdUnitAdapter {
    public AdManagerInterstitialAd interstitialAd;

    @Override // unnamed.AdUnitAdapter
    public final void b() {
        AdManagerInterstitialAd adManagerInterstitialAd = this.interstitialAd;
        if (adManagerInterstitialAd != null) {
            // Both listeners are cleared before the reference is dropped, so events from the
            // released ad reach no callback of this adapter.
            adManagerInterstitialAd.setFullScreenContentCallback(null);
            this.interstitialAd.setOnPaidEventListener(null);
            this.interstitialAd = null;
        }
    }

    @Override // unnamed.AdUnitAdapter
    public final void d(Context context, AdLoadListener adLoadListener) {
        Waterfall.Configuration.AdUnit adUnit = this.d;
        AdManagerInterstitialAd.load(context, adUnit.getAdUnitId(), GamRequests.buildAdManagerRequest(adUnit), new GamLoadCallback(this, adLoadListener, 1));
    }

    @Override // unnamed.AdUnitAdapter
    public final void i(Activity activity, AdShowParams adShowParams) {
        AdManagerInterstitialAd adManagerInterstitialAd = this.interstitialAd;
        if (adManagerInterstitialAd != null) {
            // The full-screen callback is set just before show, so the events of this show go to
            // this adShowParams.
            adManagerInterstitialAd.setFullScreenContentCallback(new GamFullScreenCallback(adShowParams, 1));
            this.interstitialAd.show(activity);
            return;
        }
        // The failure report assumes adShowParams is an AdCallbackWrapper whose adListener is a
        // PlayerBase whose target is an AdProcessCallback; any other shape throws
        // ClassCastException.
        AdError2 error = AdError2.i("Internal GAM interstitial object is null or not loaded");
        ((AdProcessCallback) ((PlayerBase) ((AdCallbackWrapper) adShowParams).adListener).target).processShowFail(error);
    }

    public GamInterstitialAdapter(AdContext adContext, AdListener3 adListener3, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, DelegateWrapper delegateWrapper) {
        super(adContext, adListener3, adsFormat, adUnit, delegateWrapper);
    }
}
