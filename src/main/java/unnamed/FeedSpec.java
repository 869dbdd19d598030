/*
 * A FeedSpec2 holding one int interval, from which equality, hashing and the printed text all
 * derive.
 */
package unnamed;

/**
 * One native ad after every {@code every} items (AdsGate.getAdsPerItemBrief). Equal by every.
 */
public final class FeedSpec extends FeedSpec2 {
    public final int every;

    public FeedSpec(int every) {
        this.every = every;
    }

    public final int getEvery() {
        return every;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof FeedSpec && ((FeedSpec) other).every == every);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so every=5 hashes to 5, which keeps equal specs
        // hashing equally.
        return Integer.hashCode(every);
    }

    @Override
    public final String toString() {
        return "EveryN(every=" + every + ")";
    }
}
