/*
 * Builder for BidMachine full-screen ad requests in interstitial format. setAdContentType rebuilds
 * the placement config for the given content type, createAdRequestParameters wraps the current
 * config, and build turns those parameters into a full-screen request.
 */
package unnamed;

import io.bidmachine.AdContentType;
import io.bidmachine.AdFormat;
import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.FullScreenAdRequest;
import io.bidmachine.FullScreenAdRequestParameters;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialRequestBuilder extends FullScreenAdRequest.FullScreenRequestBuilder {
    @Override
    public final AdRequest build(AdRequestParameters parameters) {
        // The cast assumes the parameters came from createAdRequestParameters, which returns a
        // full-screen parameter type.
        FullScreenAdRequestParameters fullScreenAdRequestParameters = (FullScreenAdRequestParameters) parameters;
        return new BidMachineFullScreenRequest(fullScreenAdRequestParameters);
    }

    public InterstitialRequestBuilder(AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
    }

    @Override
    public final AdRequestParameters createAdRequestParameters() {
        AdPlacementConfig placementConfig = this.adPlacementConfig;
        Intrinsics.checkNotNullParameter(placementConfig, "adPlacementConfig");
        return new InterstitialRequestParameters(placementConfig);
    }

    @Override
    public final FullScreenAdRequest.FullScreenRequestBuilder setAdContentType(AdContentType adContentType) {
        // The config is replaced by a rebuilt copy rather than changed in place, and this is
        // returned so calls can be chained.
        this.adPlacementConfig = this.adPlacementConfig.newBuilder(AdFormat.createInterstitial(adContentType)).build();
        return this;
    }
}
