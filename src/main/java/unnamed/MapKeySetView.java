/*
 * Live key-set view over a LinkedMap. Lookups, size, clearing and removal all go straight to the
 * map, so changes made through the view appear in the map and the reverse. Adding is refused with
 * UnsupportedOperationException, because a key set has no value to store with a new key.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class MapKeySetView extends MutableSetBase {
    public final LinkedMap map;

    public MapKeySetView(LinkedMap map) {
        super(0);
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        // Mode 1 iterates over the keys.
        return new LinkedMapIterator(this.map, 1);
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean remove(Object element) {
        // The mutability check runs before the lookup, so it applies even when the key is absent;
        // a negative index from indexOfKey means not found and yields false.
        this.map.checkMutable();
        int i = this.map.indexOfKey(element);
        if (i >= 0) {
            this.map.removeAt(i);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Mutability is checked before the superclass carries out the bulk removal.
        this.map.checkMutable();
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.map.checkMutable();
        return super.retainAll(elements);
    }
}
