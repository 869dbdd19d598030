/*
 * Connects a Google Mobile Ads rewarded ad to the bid request lifecycle. load starts an
 * asynchronous RewardedAd.load for the waterfall ad unit, whose callback receives this wrapper and
 * the listener. show displays the ad held in rewardedAd and reports a show failure when none is
 * held. destroy detaches the ad's callbacks and drops it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class RewardedAdWrapper extends BidRequestBase {
    public RewardedAdWrapper(AdContext adContext, AdListener3 adListener, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, DelegateWrapper delegateWrapper) {
        super(adContext, adListener, adsFormat, adUnit, delegateWrapper);
    }

    @Override
    public final void destroy() {
        if (rewardedAd != null) {
            // Callbacks are cleared before the reference is dropped, so the ad object no longer
            // calls back into this wrapper's listeners.
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd.setOnPaidEventListener(null);
            rewardedAd = null;
        }
    }

    @Override
    public final void load(Context context, AdLoadListener loadListener) {
        Waterfall.Configuration.AdUnit unit = adUnit;
        RewardedAd.load(context, unit.getAdUnitId(), RewardedPriceExtractor.buildRequest(unit), new RewardedAdCallback2(this, loadListener, 1));
    }

    @Override
    public final void show(Activity activity, AdShowParams showParams) {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new AdFullScreenCallback2(showParams, 2));
            // The full-screen callback is attached before show so that it sees the display events.
            rewardedAd.show(activity, new CallbackAdapter5(5));
            return;
        }
        // With no ad held, the failure goes to the process callback of the show request's owner
        // instead of throwing.
        AdError2 error = AdError2.fromMessage("Internal GAM rewarded object is null or not loaded");
        ((AdProcessCallback) ((AdProcessHolder) ((ShowRequest) showParams).owner).processCallback).processShowFail(error);
    }

    public RewardedAd rewardedAd;
}
