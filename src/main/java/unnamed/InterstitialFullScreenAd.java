/*
 * Interstitial form of BidMachine's FullScreenAd: the constructor fixes the ad type, and
 * createAdObject pairs the network adapter's interstitial renderer with the request, params and
 * callback in a FullScreenAdObject.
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

public final class InterstitialFullScreenAd extends FullScreenAd {

    public InterstitialFullScreenAd(Context context) {
        super(context, AdsType.Interstitial);
    }

    @Override
    public final AdNetworkAdapter createAdObject(
            ContextProvider contextProvider,
            AdRequest adRequest,
            NetworkAdapter networkAdapter,
            AdParams adParams,
            AdProcessCallback adProcessCallback) {
        // The cast throws ClassCastException if the request is not a BidMachineFullScreenRequest.
        BidMachineFullScreenRequest request = (BidMachineFullScreenRequest) adRequest;
        AdRendererBase adRendererBase = networkAdapter.createInterstitial();
        // When the adapter yields no renderer, null goes back to the caller and no ad object is
        // built.
        if (adRendererBase == null) {
            return null;
        }
        return new FullScreenAdObject<>(
                contextProvider,
                adProcessCallback,
                request,
                adParams,
                adRendererBase);
    }
}
