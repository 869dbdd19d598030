/*
 * Immutable set of three boolean flags copied from a FeatureFlagsBuilder and compared by value.
 */
package unnamed;

public final class FeatureFlags {

    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;

    public FeatureFlags(FeatureFlagsBuilder b) {
        this.flagA = b.flagA;
        this.flagB = b.flagB;
        this.flagC = b.flagC;
    }

    public static final FeatureFlags DEFAULT = new FeatureFlagsBuilder().build();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FeatureFlags f = (FeatureFlags) o;
        return flagA == f.flagA && flagB == f.flagB && flagC == f.flagC;
    }

    @Override
    public final int hashCode() {
        // Each flag sets its own bit, so the eight combinations hash to distinct values 0 to 7;
        // only flagA and flagC give 5.
        return (flagA ? 4 : 0) + (flagB ? 2 : 0) + (flagC ? 1 : 0);
    }
}
