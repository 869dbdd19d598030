/*
 * A final full-screen ad request that passes its parameters straight to the library's
 * FullScreenAdRequest constructor.
 */
package unnamed;

import io.bidmachine.FullScreenAdRequest;
import io.bidmachine.FullScreenAdRequestParameters;

public final class BidMachineFullScreenRequest extends FullScreenAdRequest {

    public BidMachineFullScreenRequest(FullScreenAdRequestParameters params) {
        super(params);
    }

}
