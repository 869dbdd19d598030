/*
 * Seeds the pd parameter map from the ad, then copies in the header-bidding client params followed
 * by the server params. A server key therefore overwrites a client key of the same name.
 */
package unnamed;

import com.explorestack.protobuf.adcom.Ad;

import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd;

public final class HeaderBiddingParams extends pd {
    public HeaderBiddingParams(Ad ad, HeaderBiddingAd headerBiddingAd) {
        super(ad);
        a().putAll(headerBiddingAd.getClientParamsMap());
        a().putAll(headerBiddingAd.getServerParamsMap());
    }

    @Override
    public final boolean b() {
        return true;
    }
}
