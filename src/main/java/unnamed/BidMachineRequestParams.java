/*
 * Request parameter type for BidMachine ads that passes the parameters, config and optional
 * callback unchanged to UnifiedAdRequestParamsImpl and adds the ContentScope interface, with no
 * behaviour of its own.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.UnifiedAdRequestParamsImpl;

public final class BidMachineRequestParams
        extends UnifiedAdRequestParamsImpl
        implements ContentScope {
    public BidMachineRequestParams(@NonNull AdRequestParameters adIDsProvider,
                                   @NonNull AdRequestConfig2 bids,
                                   @Nullable AdRequestCallback adRevenueListener) {
        super(adIDsProvider, bids, adRevenueListener);
    }
}
