/*
 * Immutable pair of seek points with value equality, an order-sensitive hash and a short text
 * form.
 */
package unnamed;

public final class SeekPointPair {
    public final SampleSeekPoint first;
    public final SampleSeekPoint second;

    public SeekPointPair(SampleSeekPoint first, SampleSeekPoint second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            // Requires exactly this class and equal points in the same positions. Both points are
            // dereferenced, so they must be non-null, as hashCode and toString also require.
            Class c = o.getClass();
            if (SeekPointPair.class == c) {
                SeekPointPair other = (SeekPointPair) o;
                if (this.first.equals(other.first) && this.second.equals(other.second)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 31 times the first hash plus the second, so swapping the two points usually changes the
        // hash, as it changes equality.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        builder.append(this.first);
        String rest;
        // When both points are equal, only one is printed: "[p]" rather than "[p, p]".
        boolean eq = this.first.equals(this.second);
        if (eq) {
            rest = "";
        } else {
            rest = ", " + this.second;
        }
        return StringConcat.appendAll(builder, rest, "]");
    }
}
