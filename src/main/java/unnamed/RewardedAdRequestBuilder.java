/*
 * Builds rewarded full-screen ad requests for the imported ad SDK. It creates
 * RewardedRequestParameters from the placement config, wraps those parameters in a
 * RewardedFullScreenAdRequest, and sets the content type by swapping in a config with the rewarded
 * format.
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

public final class RewardedAdRequestBuilder extends FullScreenAdRequest.FullScreenRequestBuilder {
    public RewardedAdRequestBuilder(AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
    }

    @Override
    public final AdRequest build(AdRequestParameters adRequestParameters) {
        // Parameters that aren't FullScreenAdRequestParameters fail this cast with a
        // ClassCastException.
        return new RewardedFullScreenAdRequest((FullScreenAdRequestParameters) adRequestParameters);
    }

    @Override
    public final AdRequestParameters createAdRequestParameters() {
        AdPlacementConfig adPlacementConfig = this.adPlacementConfig;
        Intrinsics.checkNotNullParameter(adPlacementConfig, "adPlacementConfig");
        return new RewardedRequestParameters(adPlacementConfig);
    }

    @Override
    public final FullScreenAdRequest.FullScreenRequestBuilder setAdContentType(AdContentType video) {
        // The config is rebuilt with the rewarded format for the given content type rather than
        // changed in place, and the builder returns itself for chaining.
        this.adPlacementConfig = this.adPlacementConfig.newBuilder(AdFormat.createRewarded(video)).build();
        return this;
    }

    /**
     * The int argument is ignored, so this acts like the one-argument constructor.
     */
    public RewardedAdRequestBuilder(AdPlacementConfig adPlacementConfig, int i) {
        super(adPlacementConfig);
    }
}
