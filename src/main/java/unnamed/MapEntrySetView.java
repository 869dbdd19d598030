/*
 * Live entry-set view of a map whose values are collections. Lookups and size read the wrapper's
 * backing map, while removals go through the multimap's backing map and lower its running value
 * total. Iteration is delegated to an iterator over the wrapper. Bulk removal and retention first
 * try a shared helper or the superclass, and if those throw UnsupportedOperationException they
 * fall back to removing or retaining by key.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhbl;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySetView extends AbstractEntrySet {
    public final OwnerMap map;

    public MapEntrySetView(OwnerMap wrapper) {
        super(1);
        this.map = wrapper;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Collection entrySet = map.backingMap.entrySet();
        Objects.requireNonNull(entrySet);
        try {
            // An argument the map cannot compare counts as not contained instead of raising an
            // error.
            return entrySet.contains(obj);
        } catch (ClassCastException | NullPointerException ignored) {
            return false;
        }
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new CollectionIterator(map, (byte) 0);
    }

    @Override
    public final boolean remove(Object obj) {
        // Only entries already in the map are removed, so a foreign entry that shares a key leaves
        // the map unchanged.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        Object key = entry.getKey();
        var ownerMap = map;
        MapMultimap mapMultimap = (MapMultimap) ownerMap.multimap;
        Map map = mapMultimap.backingMap;

        Object remove = null;
        try {
            remove = map.remove(key);
        } catch (ClassCastException | NullPointerException ignored) {
        }
        Collection collection = (Collection) remove;
        if (collection != null) {
            // The size is read before clearing so the total drops by exactly the removed values,
            // e.g. a key holding 3 values lowers totalSize by 3.
            int size = collection.size();
            collection.clear();
            mapMultimap.totalSize -= size;
        }
        return true;
    }

    @Override
    public final boolean removeAll(Collection objs) {
        try {
            if (objs == null) {
                // A null argument raises NullPointerException before anything changes.
                throw null;
            }
            return zzhbl.e(this, objs);
        } catch (UnsupportedOperationException ignored) {
            // The fallback removes each element in turn and returns true if any removal changed
            // the map.
            Iterator iterator = objs.iterator();
            boolean changed = false;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                changed |= remove(iterator.next());
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            if (collection == null) {
                throw null;
            }
            return super.retainAll(collection);
        } catch (UnsupportedOperationException ignored) {
            // Sizes the key set at a 0.75 load factor: sizes below 3 become size+1, e.g. 2 gives
            // 3; larger sizes become ceil(size/0.75), e.g. 12 gives 16; from 2^30 upward the
            // capacity is capped at Integer.MAX_VALUE.
            int size = collection.size();
            if (size < 3) {
                pof.d(size, "expectedSize");
                size++;
            } else if (size < 1073741824) {
                size = (int) Math.ceil(size / 0.75d);
            } else {
                size = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(size);
            for (Object obj : (Collection<?>) collection) {
                // Only entries present in the map contribute their keys; retaining that key set
                // then drops every other key.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            var ownerMap = map;
            return ownerMap.keySet().retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        // Counts keys, not the individual values stored under them.
        return map.backingMap.size();
    }

}
