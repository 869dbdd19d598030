/*
 * Builds one-line log text for waterfall ad units and estimated prices, and writes "estimated
 * price - null" when no price is given.
 */
package unnamed;

import io.bidmachine.protobuf.Waterfall;

public abstract class PriceFormatter {
    public static String formatAdUnit(Waterfall.Configuration.AdUnit adUnit) {
        return "adUnitId - " + adUnit.getAdUnitId() + ", price - " + adUnit.getPrice();
    }

    public static String formatEstimatedPrice(Waterfall.Result.EstimatedPrice estimatedPrice) {
        if (estimatedPrice == null) {
            return "estimated price - null";
        }
        return "estimated price - " + estimatedPrice.getValue().getValue() + " " + estimatedPrice.getCurrency().getValue() + ", precision - " + estimatedPrice.getPrecision().getValue();
    }
}
