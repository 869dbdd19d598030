/*
 * Wraps a GAM rewarded ad for the bidding pipeline. loadAd requests an ad for the unit's id with
 * request data built from the ad unit by BannerPriceExtractor. show succeeds only once rewardedAd
 * holds an ad: it attaches a full-screen callback and shows the ad; otherwise it reports a show
 * failure. destroy detaches both listeners and drops the reference, after which show takes the
 * failure path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class GamRewardedAdapter extends BidRequestBase {
    public RewardedAd rewardedAd;

    @Override
    public final void destroy() {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            // Listeners are cleared before the reference is dropped, so the ad object no longer
            // points back into this adapter.
            rewardedAd.setFullScreenContentCallback(null);
            this.rewardedAd.setOnPaidEventListener(null);
            this.rewardedAd = null;
        }
    }

    @Override
    public final void loadAd(Context context, AdLoadListener unifiedAdLoadBase) {
        Waterfall.Configuration.AdUnit adUnit = this.adUnit;
        // RewardedAdCallback2 receives this adapter and the load listener; show depends on
        // rewardedAd being set once a load finishes.
        RewardedAd.load(context, adUnit.getAdUnitId(), BannerPriceExtractor.extract(adUnit), new RewardedAdCallback2(this, unifiedAdLoadBase, 2));
    }

    @Override
    public final void show(Activity activity, FullscreenAdCallback unifiedFullscreenAdCallback) {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new AdFullScreenCallback2(unifiedFullscreenAdCallback, 0));
            this.rewardedAd.show(activity, new StringFilter(5));
        } else {
            // The failure path reaches the listener through a chain of casts, so the callback must
            // be an AdCallbackWrapper whose adListener is a PlayerBase targeting an
            // AdProcessCallback, or a ClassCastException is thrown.
            ErrorFactory error = ErrorFactory.create("Internal GAM rewarded object is null or not loaded");
            ((AdProcessCallback) ((PlayerBase) ((AdCallbackWrapper) unifiedFullscreenAdCallback).adListener).target).processShowFail(error);
        }
    }

    public GamRewardedAdapter(AdContext networkHolder, AdListener3 networksFactory, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, AdPlacement customParams) {
        super(networkHolder, networksFactory, adsFormat, adUnit, customParams);
    }
}
