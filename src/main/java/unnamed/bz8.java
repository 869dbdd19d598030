/*
 * Serializable singleton comparator that orders Comparable values by compareTo; descending returns
 * ReverseNaturalOrdering2.
 */
package unnamed;

import java.io.Serializable;

public final class bz8 extends ComparatorWrapper implements Serializable {
    public static final bz8 a = new bz8();
    private static final long serialVersionUID = 0;

    /**
     * Deserialization returns the shared instance instead of a copy.
     */
    private Object readResolve() {
        return a;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        // getClass throws NullPointerException for a null argument, so a null is rejected before
        // compareTo runs.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }

    @Override
    public final ComparatorWrapper descending() {
        return ReverseNaturalOrdering2.INSTANCE;
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }

    public bz8() {
        super(0);
    }
}
