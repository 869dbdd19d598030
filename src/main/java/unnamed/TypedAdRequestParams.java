/*
 * Ad request parameters with a typed accessor that returns the stored request parameters as the
 * app's own AppAdRequestParameters type. Construction just passes everything to the BidMachine
 * base class.
 */
package unnamed;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.UnifiedAdRequestParamsImpl;

public final class TypedAdRequestParams extends UnifiedAdRequestParamsImpl {

    public final AppAdRequestParameters getRequestParams() {
        AdRequestParameters requestParams = super.getAdRequestParameters();
        // Unchecked downcast: if the stored parameters aren't AppAdRequestParameters, this throws
        // ClassCastException.
        return (AppAdRequestParameters) requestParams;
    }

    public TypedAdRequestParams(AdRequestParameters adRequestParameters, AdRequestConfig2 adRequestConfig2, AdRequestCallback adRequestCallback) {
        super(adRequestParameters, adRequestConfig2, adRequestCallback);
    }
}
