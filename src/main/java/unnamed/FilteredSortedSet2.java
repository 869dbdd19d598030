/*
 * Presents a sorted set restricted to the elements the predicate accepts, reading through the
 * delegate and predicate held by the superclass. Range views wrap the delegate's matching view
 * with the same predicate, so the filtering carries over to them, and the comparator is the
 * delegate's.
 */
package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class FilteredSortedSet2 extends syb implements SortedSet {
    public FilteredSortedSet2(Set set, ElementFilter predicate) {
        super(set, predicate);
    }

    @Override
    public final Comparator comparator() {
        return ((SortedSet) this.delegate).comparator();
    }

    @Override
    public final Object first() {
        // Scans in ascending order and returns the first accepted element; when none is accepted,
        // NoSuchElementException follows.
        Iterator iterator = this.delegate.iterator();
        ElementFilter predicate = this.predicate;
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (predicate.apply(obj)) {
                return obj;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public final SortedSet headSet(Object obj) {
        return new FilteredSortedSet2(((SortedSet) this.delegate).headSet(obj), this.predicate);
    }

    @Override
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.delegate;
        // Steps downward by taking the last element and shrinking to the head set below it; once
        // the set is empty, the delegate's last() throws.
        while (true) {
            Object last = sortedSet.last();
            if (this.predicate.apply(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        return new FilteredSortedSet2(((SortedSet) this.delegate).subSet(obj, obj2), this.predicate);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        return new FilteredSortedSet2(((SortedSet) this.delegate).tailSet(obj), this.predicate);
    }
}
