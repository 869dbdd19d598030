package unnamed;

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
     * Each call returns a new reversed view of this ordering.
     */
    public ComparatorWrapper descending() {
        return new ReversedOrdering(this);
    }

    public ComparatorWrapper(int unused) {}
}
