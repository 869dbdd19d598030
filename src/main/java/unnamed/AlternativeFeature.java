/*
 * Immutable holder for one int. Equality, hash and text form all come from that int alone, so two
 * instances built from the same number are interchangeable as map keys.
 */
package unnamed;

public final class AlternativeFeature extends BackgroundFactory {
    public final int feature;

    public AlternativeFeature(int n) {
        this.feature = n;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AlternativeFeature)) {
            return false;
        }
        AlternativeFeature alternativeFeature = (AlternativeFeature)object;
        return this.feature == alternativeFeature.feature;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.feature);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("Alternative(feature=");
        // For feature 7 this yields "Alternative(feature=7)".
        StringBuilder result = stringBuilder.append(this.feature).append(")");
        return result.toString();
    }
}
