/*
 * Ad request that builds its unified parameters from BidRequestParameters. When a bid payload
 * arrives, it clears that object's awaitingBid flag before handing the payload to the base class.
 */
package unnamed;

import io.bidmachine.AdRequest;
import io.bidmachine.AdRequestParameters;
import io.bidmachine.protobuf.ResponsePayload;

public final class BidAdRequest extends AdRequest {
    @Override
    public final ContentBase createUnifiedAdRequestParams(
            AdRequestParameters adRequestParameters,
            TargetingInfo targetingInfo,
            DataRestrictions dataRestrictions) {
        // The cast requires the parameters given to the constructor to be BidRequestParameters,
        // otherwise ClassCastException is thrown.
        return new BidUnifiedRequestParams((BidRequestParameters) adRequestParameters, targetingInfo, dataRestrictions);
    }

    @Override
    public final void processBidPayload(ResponsePayload responsePayload) {
        ((BidRequestParameters) getAdRequestParameters()).awaitingBid = false;
        super.processBidPayload(responsePayload);
    }

    public BidAdRequest(AdRequestParameters adRequestParameters) {
        super(adRequestParameters);
    }
}
