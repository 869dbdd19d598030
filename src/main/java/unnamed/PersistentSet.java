/*
 * Immutable set backed by a SortedMapBase root; add and remove wrap the root returned by the map
 * operation in a new instance, so this instance is never changed. Iteration goes through
 * ItemIterator over the root's iterators, and equality and hashing delegate to the root.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Immutable set whose updates return new instances.
 */
public final class PersistentSet implements Iterable {

    public final SortedMapBase root;

    public PersistentSet(SortedMapBase root) {
        this.root = root;
    }

    public PersistentSet(List keys, Comparator comparator) {
        // Fewer than 25 keys build a SmallSortedMap with an empty value map; 25 or more build a
        // LargeSortedMap. E.g. 24 keys go small and 25 go large.
        this.root = (SortedMapBase)((keys.size() < 25)
                ? SmallSortedMap.build(keys, Collections.emptyMap(), comparator)
                : LargeSortedMap.build(keys, comparator));
    }

    public final PersistentSet add(Object key) {
            // Returns a new wrapper on every call, even when the key was already present.
            return new PersistentSet(this.root.subMap(key, null));
    }

    public final PersistentSet remove(Object key) {
        SortedMapBase root;
        // When tailMap returns the same root instance, this is returned instead of a new wrapper,
        // so callers can detect no change by reference.
        if ((root = this.root.tailMap(key)) != this.root) {
            return new PersistentSet(root);
        }
        return this;
    }

    public final ItemIterator iteratorFrom(ItemKey startKey) {
        // Iteration starts wherever the root's tailIterator places startKey.
        return new ItemIterator(this.root.tailIterator(startKey), 1);
    }

    @Override
    public final Iterator iterator() {
        return new ItemIterator(this.root.iterator(), 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersistentSet)) {
            return false;
        }
        PersistentSet otherSet = (PersistentSet) other;
        return this.root.equals(otherSet.root);
    }

    @Override
    public final int hashCode() {
        return this.root.hashCode();
    }
}
