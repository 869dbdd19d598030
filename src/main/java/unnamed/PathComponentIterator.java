/*
 * Read-only iterator over the ChildKey pieces of a ChildPath, from its start index, inclusive, to
 * its end index, exclusive.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class PathComponentIterator implements Iterator {
    public final ChildPath path;
    public int index;

    public PathComponentIterator(ChildPath path) {
        this.path = path;
        this.index = path.start;
    }

    @Override
    public final Object next() {
        // With start 1 and end 3, this returns pieces[1], then pieces[2], then throws
        // NoSuchElementException.
        if (this.hasNext()) {
            ChildKey[] arr = this.path.pieces;
            int n = index;
            ChildKey result = arr[n];
            ++index;
            return result;
        }
        throw new NoSuchElementException("No more elements.");
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.path.end;
    }

    @Override
    public final void remove() {
        // Removal fails on every call, so the path is never changed through this iterator.
        throw new UnsupportedOperationException("Can't remove component from immutable Path!");
    }
}
