/*
 * A comparator that reverses a wrapped ordering by swapping the arguments it passes on.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhav;

import java.io.Serializable;

public final class ReverseOrdering extends zzhav implements Serializable {
    public final zzhav forwardOrdering;

    public ReverseOrdering(zzhav zzhavVar) {
        this.forwardOrdering = zzhavVar;
    }

    @Override
    public final int compare(Object a, Object b) {
        // If the forward ordering ranks 1 before 2, compare(1, 2) here returns forward.compare(2,
        // 1), a positive result.
        return this.forwardOrdering.compare(b, a);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseOrdering) {
            return this.forwardOrdering.equals(((ReverseOrdering) obj).forwardOrdering);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negation keeps equal reversals hashing equally, since equals compares only the wrapped
        // orderings.
        return -this.forwardOrdering.hashCode();
    }

    @Override
    public final String toString() {
        return this.forwardOrdering.toString().concat(".reverse()");
    }
}
