/*
 * A live Set view of a LinkedMap's entries: size, lookups, iteration and removals go straight to
 * the backing map, so changes show up on both sides. Adding is unsupported, and remove, removeAll
 * and retainAll call the map's checkMutable before changing anything.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EntrySetView2 extends AbstractSetView {
    public final LinkedMap map;

    public EntrySetView2(LinkedMap map2) {
        super(0);
        this.map = map2;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        // Anything that is not a Map.Entry is never a member, and entries are checked by the map's
        // containsEntry.
        return this.map.containsEntry((Map.Entry) element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        return this.map.containsAllEntries(elements);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new LinkedMapIterator(this.map, 0);
    }

    @Override
    public final boolean add(Object element) {
        // The cast and null check run before the throw, so a null argument fails with the Kotlin
        // null-check exception, not UnsupportedOperationException.
        Intrinsics.checkNotNullParameter((Map.Entry) element, "element");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof Map.Entry)) {
            return false;
        }
        LinkedMap linkedMap = this.map;
        Map.Entry entry = (Map.Entry) element;
        // The mutability check comes after the type test, so a non-entry returns false even on a
        // map that refuses mutation.
        linkedMap.checkMutable();
        // An entry is removed only when its key is present and the stored value equals its value;
        // for a map holding a=1, removing (a, 2) returns false and leaves the map unchanged.
        int index = linkedMap.findKeyIndex(entry.getKey());
        if (index < 0) {
            return false;
        }
        Object[] objArr = linkedMap.values;
        Intrinsics.checkNotNull(objArr);
        if (!Intrinsics.areEqual(objArr[index], entry.getValue())) {
            return false;
        }
        linkedMap.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.map.checkMutable();
        // The mutability check runs once before the inherited bulk removal rather than per
        // element.
        return super.removeAll(elements);
    }

    @Override
    public final boolean retainAll(Collection elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        this.map.checkMutable();
        return super.retainAll(elements);
    }
}
