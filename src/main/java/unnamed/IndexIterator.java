/*
 * Walks an ArrayMap by position and returns an IndexedEntry view for each index below the map's
 * current size. remove deletes the entry that next returned last by passing that entry's index
 * doubled to removeAt. It then steps index back by one, so the entry that shifted down into that
 * slot is not skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexIterator implements Iterator {
    public boolean canRemove;
    public int index;
    public final ArrayMap owner;

    public IndexIterator(ArrayMap owner) {
        this.owner = owner;
    }

    @Override
    public final boolean hasNext() {
        boolean result;
        if (this.index < this.owner.size) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final Object next() {
        int index = this.index;
        ArrayMap owner = this.owner;
        if (index == owner.size) {
            throw new NoSuchElementException();
        } else {
            this.index = index + 1;
            this.canRemove = false;
            return new IndexedEntry(owner, index);
        }
    }

    @Override
    public final void remove() {
        int lastIndex = this.index - 1;
        // canRemove is true only right after a remove, and next resets it. So two removes in a row
        // throw, and so does a remove before any next, because lastIndex is then -1.
        if (this.canRemove || lastIndex < 0) {
            throw new IllegalArgumentException();
        }

        // Example: after next returned entry 2, index is 3, so removeAt(4) runs and index drops
        // back to 2.
        this.owner.removeAt(lastIndex << 1);
        this.index = lastIndex;
        this.canRemove = true;
    }
}
