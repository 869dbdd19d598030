/*
 * Exposes the values of an ArrayMap as a collection that reads and changes the map itself. size,
 * contains and isEmpty delegate to the map. Adding always throws UnsupportedOperationException.
 * Each removal method first calls checkIsMutable on the map. The bulk ones then fall back to
 * AbstractCollection, which removes through the iterator from iterator().
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Live view of the values of an {@link ArrayMap}.
 */
public final class MapValuesCollection extends AbstractCollection implements Collection, MutableCollectionMarker {

    public final ArrayMap map;

    public MapValuesCollection(ArrayMap arrayMap) {
        this.map = arrayMap;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Iterator iterator() {
        return new ValuesIterator(this.map);
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final boolean remove(Object element) {
        this.map.checkIsMutable();
        // Only the entry at the index indexOfValue reports is removed, so a value held under
        // several keys loses just one of them.
        int index = this.map.indexOfValue(element);
        if (index < 0) {
            return false;
        }
        this.map.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        this.map.checkIsMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        this.map.checkIsMutable();
        return super.retainAll(elements);
    }
}
