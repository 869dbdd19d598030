/*
 * Wraps a Set so that every method that can change it (add, addAll, clear, remove, removeAll,
 * retainAll) first calls guard.checkMutable. Queries, equality, hashing, toArray and toString pass
 * straight to the delegate. Iteration is also wrapped: the delegate's iterator is handed, together
 * with the guard, to an EntryIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * A set view that checks its guard before every mutation.
 */
public final class GuardedSet implements Set {

    public final LazyMapField guard;

    public final Set delegate;

    @Override
    public final Object[] toArray() {
        // There is no guard check here, because copying out does not change the set.
        return this.delegate.toArray();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return this.delegate.toArray(array);
    }

    public GuardedSet(LazyMapField guard, Set delegate) {
        this.guard = guard;
        this.delegate = delegate;
    }

    @Override
    public final boolean add(Object element) {
        // The guard runs before the delegate is touched, so if checkMutable throws, the set is
        // left unchanged.
        guard.checkMutable();
        return this.delegate.add(element);
    }

    @Override
    public final boolean addAll(Collection elements) {
        guard.checkMutable();
        return this.delegate.addAll(elements);
    }

    @Override
    public final void clear() {
        guard.checkMutable();
        this.delegate.clear();
    }

    @Override
    public final boolean contains(Object element) {
        // Reads never consult the guard.
        return this.delegate.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return this.delegate.containsAll(elements);
    }

    @Override
    public final boolean equals(Object other) {
        // Equality and hash code are the delegate's, so this view equals any set with the same
        // elements.
        return this.delegate.equals(other);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator iterator = delegate.iterator();
        // Each call returns a new wrapper around a fresh delegate iterator.
        return new EntryIterator(guard, iterator);
    }

    @Override
    public final boolean remove(Object element) {
        guard.checkMutable();
        return this.delegate.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        guard.checkMutable();
        return this.delegate.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        guard.checkMutable();
        return this.delegate.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
