/*
 * Immutable value holding screen sizes in dp, with tablet and landscape checks and value-based
 * equality over all three numbers.
 */
package unnamed;

public final class DeviceLayout {
    public final int widthDp;
    public final int heightDp;
    public final int smallestDp;

    public DeviceLayout(int widthDp, int heightDp, int smallestDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.smallestDp = smallestDp;
    }

    public final boolean isTabletLandscape() {
        // Strictly wider than tall, so a square 800 by 800 tablet is not landscape.
        return isTablet() && this.widthDp > this.heightDp;
    }

    public final boolean isTablet() {
        // A smallest width of 600 counts as a tablet; 599 does not.
        return this.smallestDp >= 600;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceLayout)) {
            return false;
        }
        DeviceLayout other = (DeviceLayout) obj;
        // All three fields must match, and both checks derive from them, so equal layouts always
        // agree on both.
        if (this.widthDp != other.widthDp || this.heightDp != other.heightDp || this.smallestDp != other.smallestDp) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal layouts hash alike.
        return Integer.hashCode(this.smallestDp) + BoolHashCombiner.combine(this.heightDp, Integer.hashCode(this.widthDp) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder v = StringBuilders.newWithTwoInts(this.widthDp, this.heightDp, "OnbD1Layout(widthDp=", ", heightDp=", ", smallestDp=");
        return StringBuilders.appendIntAndFinish(this.smallestDp, ")", v);
    }

}
