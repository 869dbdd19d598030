/*
 * Immutable value of three int limits; equals, hashCode and toString all use exactly these three
 * fields, so instances built from the same numbers are interchangeable.
 */
package unnamed;

public final class Limits {

    /**
     * Arguments run freeLimit, rewardPerAd, lifetimeLimit, an order that differs from the field
     * declarations below, so callers must follow the constructor order.
     */
    public Limits(int freeLimit, int rewardPerAd, int lifetimeLimit) {
        this.freeLimit = freeLimit;
        this.rewardPerAd = rewardPerAd;
        this.lifetimeLimit = lifetimeLimit;
    }

    public final int freeLimit;
    public final int lifetimeLimit;
    public final int rewardPerAd;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Limits)) {
            return false;
        } else {
            final Limits limits = (Limits) other;
            if (this.freeLimit != limits.freeLimit) {
                return false;
            } else if (this.rewardPerAd != limits.rewardPerAd) {
                return false;
            } else {
                return this.lifetimeLimit == limits.lifetimeLimit;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Builds the hash only from the fields that equals compares, so equal instances always
        // hash alike.
        return Integer.hashCode(this.lifetimeLimit) + HashUtils.combine(this.rewardPerAd, Integer.hashCode(this.freeLimit) * 31, 31);
    }

    @Override
    public final String toString() {
        return StringBuilders.finishWith(this.lifetimeLimit, ")", StringBuilders.appendLabeled(this.freeLimit, this.rewardPerAd, "Limits(freeLimit=", ", rewardPerAd=", ", lifetimeLimit="));
    }

}
