/*
 * Adapts a plain Comparator to the ComparatorWrapper type by forwarding compare, equals, hashCode
 * and toString to it. Two instances are equal when their wrapped comparators are equal, and they
 * then hash alike, which keeps them consistent as map or set keys.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorOrdering extends ComparatorWrapper implements Serializable {
    public final Comparator comparator;

    private static final long serialVersionUID = 0L;

    public ComparatorOrdering(Comparator comparator) {
        super(0);
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ComparatorOrdering) {
            ComparatorOrdering that = (ComparatorOrdering) object;
            return this.comparator.equals(that.comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return comparator.hashCode();
    }

    @Override
    public final String toString() {
        return comparator.toString();
    }
}
