/*
 * An abstract AdShowBase subtype that adds nothing and passes its ad context, listener, format,
 * waterfall ad unit and response wrapper unchanged to the superclass.
 */
package unnamed;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public abstract class BidRequestBase extends AdShowBase {
    public BidRequestBase(AdContext adContext, ExpiredAwareAdListener adExpiredAwareAdapter, AdsFormat adsType, Waterfall.Configuration.AdUnit adUnit, DelegateWrapper adResponse) {
        super(adContext, adExpiredAwareAdapter, adsType, adUnit, adResponse);
    }
}
