/*
 * Builds a log text for an ad result on each get() call, joining the formatted ad id and the
 * formatted estimated price through StringMerger; kind 0 names onPaidEvent and every other kind
 * onAdLoaded.
 */
package unnamed;

import io.bidmachine.protobuf.Waterfall;

public final class AdPaidEventMessage implements InsetsMapper {

    public final int kind;

    public final AdResult ad;

    /**
     * Price estimate from the waterfall result, printed next to the ad id.
     */
    public final Waterfall.Result.EstimatedPrice dec;

    public AdPaidEventMessage(AdResult ad, Waterfall.Result.EstimatedPrice estimatedPrice, int i) {
        this.kind = i;
        this.ad = ad;
        this.dec = estimatedPrice;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return StringMerger.concat("onPaidEvent (", PriceFormatter.formatAdUnit(this.ad.id), ", ", PriceFormatter.formatEstimatedPrice(this.dec), ")");
            default:
                // Same formatting as kind 0; only the event name differs.
                return StringMerger.concat("onAdLoaded (", PriceFormatter.formatAdUnit(this.ad.id), ", ", PriceFormatter.formatEstimatedPrice(this.dec), ")");
        }
    }
}
