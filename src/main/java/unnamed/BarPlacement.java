/*
 * Immutable value type for a bar's placement: left, right and bottom margins as ints plus an
 * optional width. Instances are set once by the constructor and compared by value, so equals
 * checks all four fields in turn and hashCode draws on the same four, keeping equal instances
 * hashing alike. toString prints every field, with a null width shown as "null".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BarPlacement {

    public final int leftMargin;
    public final int rightMargin;
    /**
     * Nullable; a null width equals only another null width and adds 0 to the hash.
     */
    public final Integer width;
    public final int bottomMargin;

    public BarPlacement(int leftMargin,int rightMargin,Integer width,int bottomMargin) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.width = width;
        this.bottomMargin = bottomMargin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarPlacement)) {
            return false;
        }
        BarPlacement other = (BarPlacement) obj;
        if (leftMargin != other.leftMargin) {
            return false;
        }
        if (rightMargin != other.rightMargin) {
            return false;
        }
        if (!Intrinsics.areEqual(width, other.width)) {
            return false;
        }
        if (bottomMargin != other.bottomMargin) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, with a null width giving 0, so two equal placements
        // always produce the same hash.
        return Integer.hashCode(bottomMargin) + (((this.width == null ? 0 : this.width.hashCode()) + HashUtils.combine(rightMargin, Integer.hashCode(leftMargin) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BarPlacement(leftMargin=" + leftMargin + ", rightMargin=" + rightMargin + ", width=" + width + ", bottomMargin=" + bottomMargin + ")";
    }
}
