/*
 * Shows the entries of an OwnerMap as a Set. Reads go to the owner's submap, and removals change
 * the owner. Removing an entry drops its key from the map in the owner's MapSizeHolder, clears the
 * collection that was stored there and lowers the holder's running total by that collection's
 * size. removeAll and retainAll first try the inherited bulk operations, and if those throw
 * UnsupportedOperationException they fall back to per-element work.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class EntrySetView extends AbstractEntrySet {
    public final OwnerMap owner;

    public EntrySetView(OwnerMap owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Iterator iterator() {
        // Iteration is delegated to a CollectionIterator over the owner.
        return new CollectionIterator(this.owner);
    }

    @Override
    public final int size() {
        return this.owner.submap.size();
    }

    @Override
    public final boolean isEmpty() {
        return this.owner.isEmpty();
    }

    @Override
    public final boolean contains(Object obj) {
        Collection collection = this.owner.submap.entrySet();
        Objects.requireNonNull(collection);
        // A probe of a type the submap rejects, or a null probe, is reported as absent instead of
        // throwing.
        try {
            return collection.contains(obj);
        } catch (ClassCastException | NullPointerException e) {
            return false;
        }
    }

    @Override
    public final boolean remove(Object obj) {
        // Checking membership first means an entry that matches no key-value pair in the submap
        // leaves everything untouched.
        if (!contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Objects.requireNonNull(entry);
        MapSizeHolder mapSizeHolder = (MapSizeHolder) this.owner.sizes;
        Object key = entry.getKey();
        Map map = mapSizeHolder.map;
        Objects.requireNonNull(map);
        Object removed = null;
        try {
            removed = map.remove(key);
        } catch (ClassCastException | NullPointerException e) {
            // keys the map cannot hold count as absent
        }
        // The removed value is a collection. Its size is subtracted before it is cleared, so a
        // total of 7 drops to 4 when the removed collection held 3 elements.
        Collection collection = (Collection) removed;
        if (collection != null) {
            int size = collection.size();
            collection.clear();
            mapSizeHolder.total -= size;
        }
        // Returns true once contains() matched, even if the holder's map had no value for the key.
        return true;
    }

    @Override
    public final void clear() {
        this.owner.clear();
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        try {
            Objects.requireNonNull(collection);
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Removes each given element in turn and returns true if any single removal succeeded.
            Iterator iterator = collection.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                changed |= remove(iterator.next());
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        try {
            Objects.requireNonNull(collection);
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            int size = collection.size();
            // Keys are gathered only for given elements that are entries present in this set.
            // Retaining those keys through the owner's key set then removes every other mapping.
            HashSet keysToKeep = new HashSet<>(ViewModelStores.capacity(size));
            for (Object obj : collection) {
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    keysToKeep.add(((Map.Entry) obj).getKey());
                }
            }
            return this.owner.keySet().retainAll(keysToKeep);
        }
    }
}
