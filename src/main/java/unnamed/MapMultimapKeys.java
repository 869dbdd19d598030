/*
 * Serves as a live key view of a multimap whose backing map holds one collection of values per
 * key. Reads, equality and hashing delegate to the backing map's key set. Removal also subtracts
 * the removed values from the multimap's totalSize, so that count stays in step with the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Keys of a {@link MapMultimap}.
 */
public class MapMultimapKeys extends AbstractEntrySet {
    public final MapMultimap multimap;

    public final Map backingMap;

    @Override
    public final void clear() {
        // Removes each entry through the view's own iterator rather than clearing the map
        // directly.
        Iterator it = iterator();
        while (it.hasNext()) {
            CollectionIterator entryIterator = (CollectionIterator) it;
            entryIterator.next();
            entryIterator.remove();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return backingMap.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return backingMap.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || backingMap.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return backingMap.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new CollectionIterator(this, backingMap.entrySet().iterator(), 4);
    }

    @Override
    public final boolean remove(Object key) {
        // For a key with 3 values the collection is emptied, totalSize drops by 3 and the method
        // returns true. A key mapped to an empty collection is still removed, but the result is
        // false.
        Collection values = (Collection) backingMap.remove(key);
        if (values == null) {
            return false;
        }
        int size = values.size();
        values.clear();
        multimap.totalSize -= size;
        return size > 0;
    }

    @Override
    public final int size() {
        return backingMap.size();
    }

    public MapMultimapKeys(MapMultimap abstractMapMultimap, Map backingMap) {
        super(1);
        Objects.requireNonNull(abstractMapMultimap);
        this.multimap = abstractMapMultimap;
        backingMap.getClass();
        this.backingMap = backingMap;
    }
}
