/*
 * A full-screen ad fixed to AdsType.Rewarded, whose ad object wraps the network adapter's rewarded
 * renderer.
 */
package unnamed;

import android.content.Context;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdRequest;
import io.bidmachine.AdsType;
import io.bidmachine.ContextProvider;
import io.bidmachine.FullScreenAd;
import io.bidmachine.FullScreenAdObject;
import io.bidmachine.NetworkAdapter;

public final class RewardedFullScreenAd extends FullScreenAd {
    public RewardedFullScreenAd(Context context) {
        super(context, AdsType.Rewarded);
    }

    @Override
    public final AdNetworkAdapter createAdObject(
            ContextProvider contextProvider,
            AdRequest adRequest,
            NetworkAdapter networkAdapter,
            AdParams adParams,
            AdProcessCallback adProcessCallback) {
        // The request must be a RewardedAdRequest, or this cast throws ClassCastException.
        RewardedAdRequest rewardedRequest = (RewardedAdRequest) adRequest;
        AdRendererBase renderer = networkAdapter.createRewarded();
        // An adapter with no rewarded renderer yields null, so no ad object is created.
        if (renderer == null) return null;
        return new FullScreenAdObject<>(contextProvider, adProcessCallback, rewardedRequest, adParams, renderer);
    }
}
