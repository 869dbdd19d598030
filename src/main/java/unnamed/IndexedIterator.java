/*
 * Walks positions 0 to size-1, reading each through getItem, and lets subclasses delete via
 * removeItemAt while keeping index and size in step.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class IndexedIterator implements Iterator, KMappedMarker {
    public boolean canRemove;
    public int index;
    public int size;

    public abstract Object getItem(int i);

    public abstract void removeItemAt(int i);

    public IndexedIterator(int i) {
        this.size = i;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return index < size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object item = getItem(index);
        index++;
        canRemove = true;
        return item;
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!canRemove) {
            CommonUtils3.failIllegalState("Call next() before removing an element.");
            throw null;
        }
        // Example: with size 3, two next() calls leave index 2; remove deletes position 1 and sets
        // index to 1 and size to 2, so next() returns the item that shifted into position 1.
        int i = index - 1;
        index = i;
        removeItemAt(i);
        size--;
        canRemove = false;
    }
}
