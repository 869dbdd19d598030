/*
 * Value object copied from a FeatureFlagsBuilder at construction, compared field by field, with a
 * shared DEFAULT built from a fresh builder.
 */
package unnamed;

/**
 * Immutable holder of three boolean settings.
 */
public final class FeatureFlags2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;

    /**
     * DEFAULT takes whatever initial values a new builder holds.
     */
    public static final FeatureFlags2 DEFAULT = new FeatureFlags2(new FeatureFlagsBuilder());


    public FeatureFlags2(FeatureFlagsBuilder builder) {
        this.firstFlag = builder.firstFlag;
        this.secondFlag = builder.secondFlag;
        this.thirdFlag = builder.thirdFlag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        FeatureFlags2 other = (FeatureFlags2) obj;
        return firstFlag == other.firstFlag && secondFlag == other.secondFlag && thirdFlag == other.thirdFlag;
    }

    @Override
    public int hashCode() {
        // Packs the flags into a 3-bit number with the first flag highest, so true, false, true
        // gives 4 + 0 + 1 = 5 and all eight combinations hash differently.
        return ((firstFlag ? 1 : 0) << 2) +
                ((secondFlag ? 1 : 0) << 1) +
                (thirdFlag ? 1 : 0);
    }
}
