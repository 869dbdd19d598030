/*
 * Presents an indexed store as a java.util.Collection that can be queried and shrunk but not
 * grown. Each query and removal goes straight to the store through count, indexOf, valueAt and
 * removeAt. Nothing is cached here, so changes to the store show through this view at once.
 * Iteration is handed to a WrappedList over the same store, and add and addAll throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayBackedCollection implements Collection {
    public final Counter2 storage;

    public ArrayBackedCollection(Counter2 arrayStorage) {
        this.storage = arrayStorage;
    }

    @Override
    public final boolean add(Object elem) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.storage.clear();
    }

    @Override
    public final boolean contains(Object elem) {
        // Presence is judged only by indexOf giving a non-negative index, so a negative index
        // means absent.
        if (this.storage.indexOf(elem) >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        for (Object item : elements) {
            // Stops at the first element that is missing, and an empty argument gives true.
            if (!contains(item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new WrappedList(this.storage);
    }

    @Override
    public final boolean remove(Object elem) {
        ArrayStore arr = this.storage;
        int i = arr.indexOf(elem);
        if (i < 0) {
            return false;
        }
        arr.removeAt(i);
        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        ArrayStore arr = this.storage;
        // The count is read once and then lowered with each removal, so the loop bound follows the
        // shrinking store.
        int length = arr.count;
        boolean modified = false;
        for (int i = 0; i < length; i++) {
            if (elements.contains(arr.valueAt(i))) {
                // Step back so the element shifted into slot i is checked too.
                arr.removeAt(i);
                i--;
                length--;
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        ArrayStore arr = this.storage;
        int length = arr.count;
        boolean modified = false;
        for (int i = 0; i < length; i++) {
            if (!elements.contains(arr.valueAt(i))) {
                // Same compaction as removeAll with the test reversed. With store [a,b,c] and
                // elements {c}: at i=0 a is removed and i returns to 0, then b is removed, then c
                // is kept, and the result is true.
                arr.removeAt(i);
                i--;
                length--;
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public final int size() {
        return this.storage.count;
    }

    @Override
    public final Object[] toArray() {
        ArrayStore arr = this.storage;
        int length = arr.count;
        Object[] array = new Object[length];
        for (int i = 0; i < length; i++) {
            array[i] = arr.valueAt(i);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayStore arr = this.storage;
        int length = arr.count;
        // A store too large for the caller's array gets a new array of the same runtime component
        // type, sized exactly to count.
        if (array.length < length) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), length);
        }
        for (int i = 0; i < length; i++) {
            array[i] = arr.valueAt(i);
        }
        if (array.length > length) {
            // A larger array gets null just past the last element to mark the end, and slots
            // beyond that keep their old contents.
            array[length] = null;
        }
        return array;
    }
}
