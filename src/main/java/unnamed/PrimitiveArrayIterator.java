package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a ValueIterable's primitive array (kind 1) element by element, each boxed through java.lang.reflect.Array.
 * The array is read on every call, so it is the one the iterable holds at that time.
 */
public final class PrimitiveArrayIterator implements Iterator {
    public final ValueIterable iterable;
    public int index;

    public PrimitiveArrayIterator(ValueIterable iterable) {
        this.iterable = iterable;
    }

    @Override
    public boolean hasNext() {
        return index < Array.getLength(iterable.data);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return Array.get(iterable.data, index++);
    }
}
