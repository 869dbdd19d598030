/*
 * Value type for a feed spec pinned to one integer index; equality, hashing and text form all
 * depend on that index alone.
 */
package unnamed;

public final class FixedIndex extends FeedSpec2 {
    public final int index;

    public FixedIndex(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }

    @Override
    public final boolean equals(Object other) {
        // Instances are equal exactly when their indexes match, e.g. index 3 equals index 3 but
        // not index 4.
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedIndex)) {
            return false;
        }
        FixedIndex fixedIndex = (FixedIndex) other;
        return this.index == fixedIndex.index;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        // Renders index 2 as Fixed(index=2).
        StringBuilder sb = new StringBuilder();
        sb.append("Fixed(index=");
        sb.append(this.index);
        sb.append(")");
        return sb.toString();
    }
}
