/*
 * Comparator that orders Comparable values from largest to smallest by calling compareTo with the
 * arguments swapped. One shared INSTANCE is used, and d() returns the natural ordering.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzcs;

import java.io.Serializable;

public final class ReverseNaturalOrdering extends zzcs implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public final int compare(Object left, Object right) {
        Comparable leftComparable = (Comparable) left;
        Comparable rightComparable = (Comparable) right;
        // A null left value throws NullPointerException here, before the identity check. Identical
        // references compare as 0 without calling compareTo.
        leftComparable.getClass();
        if (leftComparable == rightComparable) {
            return 0;
        }
        return rightComparable.compareTo(leftComparable);
    }

    @Override
    public final zzcs d() {
        return NaturalOrderingImpl.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
