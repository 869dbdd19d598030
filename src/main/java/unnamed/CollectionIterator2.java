/*
 * Fail-fast index iterator over a CompactHashMap (type 0, returning keyAt) or a CompactHashSet
 * (type 1, returning valueAt). Subclasses decide what each index yields. Iteration walks slots 0
 * to size-1. A snapshot of the collection's modCount is compared on every next and remove call.
 */
package unnamed;

import util.Checks;
import com.google.android.gms.internal.ads.zzgvz;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public abstract class CollectionIterator2 implements Iterator {
    public final int type;
    public final Object collection;
    /**
     * Snapshot of the collection's modCount; any change made outside this iterator makes the next
     * call throw ConcurrentModificationException.
     */
    public int expectedModCount;
    /**
     * Index to return next, or -1 once the iterator is exhausted.
     */
    public int nextIndex;
    /**
     * Index returned by the last next call, or -1 when remove is not allowed.
     */
    public int lastIndex;

    public CollectionIterator2(CompactHashSet set) {
        this.type = 1;

        Objects.requireNonNull(set);

        this.collection = set;
        this.expectedModCount = set.modCount;
        // An empty collection starts exhausted.
        this.nextIndex = set.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }


    /**
     * Unlike the set constructor, there is no explicit null check, but a null map still throws
     * when modCount is read.
     */
    public CollectionIterator2(CompactHashMap map) {
        this.type = 0;
        this.collection = map;
        this.expectedModCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public abstract Object keyAt(int index);

    public abstract Object valueAt(int index);

    @Override
    public final boolean hasNext() {
        // Both types test the same condition.
        switch (type) {
            case 0:
                return (this.nextIndex >= 0);
            default:
                return (this.nextIndex >= 0);
        }
    }

    @Override
    public final Object next() {
        switch (type) {
            case 0:
                CompactHashMap map = (CompactHashMap) collection;

                if (map.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                } else if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    // lastIndex is recorded before the element is fetched, so a following remove
                    // targets this slot.
                    Object result = this.keyAt(this.lastIndex = this.nextIndex);
                    this.nextIndex = this.nextIndex + 1;
                    // For size 3, indices 0, 1 and 2 are returned; after index 2, nextIndex
                    // becomes 3, which is at least 3, so it is set to -1.
                    this.nextIndex = this.nextIndex >= map.size ? -1 : this.nextIndex;
                    return result;
                }
            default:
                CompactHashSet set = (CompactHashSet) collection;

                if (set.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                } else if (!this.hasNext()) {
                    throw new NoSuchElementException();
                } else {
                    Object result = this.valueAt(this.lastIndex = this.nextIndex);
                    this.nextIndex = this.nextIndex + 1;
                    this.nextIndex = this.nextIndex >= set.size ? -1 : this.nextIndex;
                    return result;
               }

        }
    }

    @Override
    public final void remove() {
        switch (type) {
            case 0:
                CompactHashMap map = (CompactHashMap) collection;

                if (map.modCount != expectedModCount) {
                    throw new ConcurrentModificationException();
                } else {
                    // A second remove without an intervening next fails here, because lastIndex
                    // was reset to -1.
                    Checks.checkState("no calls to next() since the last call to remove()", this.lastIndex >= 0);
                    // The snapshot is raised by 32 ahead of the removal. If map.remove raises
                    // modCount by any other amount, the next call throws.
                    this.expectedModCount += 32;
                    int target = this.lastIndex;
                    // The key is looked up in the backing key array by slot, then removed through
                    // the map itself.
                    Object targetKey = map.keys()[target];
                    map.remove(targetKey);
                    // nextIndex steps back one slot. When the last element was just returned, -1
                    // becomes -2, and hasNext still reports false.
                    this.nextIndex = this.nextIndex - 1;
                    this.lastIndex = -1;
                }
                return;
            default:


                CompactHashSet set = (CompactHashSet) this.collection;

                if (set.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                } else {
                    // Same guard as the map branch, checked through zzgvz.g.
                    zzgvz.g("no calls to next() since the last call to remove()", this.lastIndex >= 0);
                    this.expectedModCount += 32;
                    int target = this.lastIndex;
                    Object targetElement = set.elements()[target];
                    set.remove(targetElement);
                    this.nextIndex = this.nextIndex - 1;
                    this.lastIndex = -1;
                }
        }
    }
}
