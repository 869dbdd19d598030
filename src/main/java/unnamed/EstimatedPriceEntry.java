/*
 * Immutable pair of a BidMachine waterfall estimated price and a string id, stored as given.
 */
package unnamed;

import io.bidmachine.protobuf.Waterfall;

public final class EstimatedPriceEntry {

    public final Waterfall.Result.EstimatedPrice estimatedPrice;

    public final String id;

    public EstimatedPriceEntry(Waterfall.Result.EstimatedPrice estimatedPrice, String id) {
        this.estimatedPrice = estimatedPrice;
        this.id = id;
    }
}
