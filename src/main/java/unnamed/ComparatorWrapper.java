package unnamed;

import java.util.Collections;
import java.util.Comparator;

public abstract class ComparatorWrapper implements Comparator {
    public ComparatorWrapper() {}

    /**
     * A comparator that is already a wrapper is returned unchanged. Any other comparator is
     * wrapped in a new ComparatorOrdering.
     */
    public static ComparatorWrapper wrap(Comparator comparator) {
        return (comparator instanceof ComparatorWrapper)
                ? (ComparatorWrapper) comparator
                : new ComparatorOrdering(comparator);
    }

    /**
     * Each call returns a new reversed view of this ordering (the JDK's reverse order, wrapped).
     */
    public ComparatorWrapper descending() {
        return wrap(Collections.reverseOrder(this));
    }

    public ComparatorWrapper(int unused) {}
}
