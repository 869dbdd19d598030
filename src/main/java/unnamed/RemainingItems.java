/*
 * Value holder for one ArrayList, with equality, hash and string form all taken from that list.
 */
package unnamed;

import java.util.ArrayList;

public final class RemainingItems extends AnalyticsTracker3 {
    public final ArrayList remaining;

    public RemainingItems(ArrayList arrayList) {
        this.remaining = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two distinct instances are equal only when both are RemainingItems and their lists hold
        // equal elements in the same order.
        if (this != obj) {
            return (obj instanceof RemainingItems) && this.remaining.equals(((RemainingItems) obj).remaining);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.remaining.hashCode();
    }

    @Override
    public final String toString() {
        // The text label is P11, not the class name.
        return "P11(remaining=" + this.remaining + ")";
    }
}
