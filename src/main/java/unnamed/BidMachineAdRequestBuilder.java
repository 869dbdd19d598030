/*
 * Builds BidMachine ad requests by supplying BidAdRequestParameters for the placement config and
 * wrapping them in a BidAdRequest at build time.
 */
package unnamed;

import io.bidmachine.AdPlacementConfig;
import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;

public final class BidMachineAdRequestBuilder extends AdRequest.AdRequestBuilderImpl {
    public BidMachineAdRequestBuilder(AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
    }

    @Override
    public final AdRequestParameters createAdRequestParameters() {
        return new BidAdRequestParameters(this.adPlacementConfig);
    }

    @Override
    public final AdRequest build(AdRequestParameters parameters) {
        // The cast assumes the parameters came from createAdRequestParameters; any other subtype
        // throws ClassCastException.
        BidAdRequestParameters requestParameters = (BidAdRequestParameters) parameters;
        return new BidAdRequest(requestParameters);
    }

    /**
     * The int argument is ignored, so this matches the one-argument constructor.
     */
    public BidMachineAdRequestBuilder(AdPlacementConfig adPlacementConfig, int i) {
        super(adPlacementConfig);
    }
}
