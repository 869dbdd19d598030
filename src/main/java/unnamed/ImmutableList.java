/*
 * Read-only, random-access List base whose subclasses supply size and get; everything else here is
 * derived from those two. Every mutator throws UnsupportedOperationException, and contains,
 * indexOf and lastIndexOf scan by index. equals compares element by element against any List in
 * order, and hashCode uses the java.util.List formula. Iterators are ListIteratorImpl objects over
 * this list, and all empty lists share one instance.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ReadOnlyCollection implements List, RandomAccess {
    /**
     * Shared iterator that listIterator hands out for any empty list, built over
     * EmptyImmutableList.EMPTY at position 0.
     */
    public static final ListIteratorImpl EMPTY_ITERATOR = new ListIteratorImpl(EmptyImmutableList.EMPTY, 0);

    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public int copyInto(Object[] destination) {
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            destination[i2] = get(i2);
        }
        return size;
    }

    public final void add(int i2, Object obj) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(int i2, Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared by index. Other lists go through iterators, which also
        // catch a list whose iterator yields a different count than its size.
        if (list instanceof RandomAccess) {
            for (int i2 = 0; i2 < size; i2++) {
                Object obj1 = get(i2);
                Object obj2 = list.get(i2);
                if (obj1 == obj2) {
                    continue;
                } else if (obj1 == null) {
                    return false;
                } else {
                    if (!obj1.equals(obj2)) {
                        return false;
                    }
                }
            }
            return true;
        }
        ListIterator listIterator1 = listIterator();
        Iterator it = list.iterator();
        while (listIterator1.hasNext()) {
            if (!it.hasNext()) {
                return false;
            }
            Object obj1 = listIterator1.next();
            Object obj2 = it.next();
            if (obj1 == obj2) {
                continue;
            } else if (obj1 == null) {
                return false;
            } else {
                if (!obj1.equals(obj2)) {
                    return false;
                }
            }
        }
        return !it.hasNext();
    }

    public final int hashCode() {
        int size = size();
        int hashCode2 = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // Every element must be non-null here. For two elements a and b, the result is (31 +
            // a.hashCode()) * 31 + b.hashCode().
            hashCode2 = (hashCode2 * 31) + get(i2).hashCode();
        }
        return hashCode2;
    }

    public final int indexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i2 = 0; i2 < size; i2++) {
            if (obj.equals(get(i2))) {
                return i2;
            }
        }
        return -1;
    }

    public final Iterator iterator() {
        return listIterator();
    }

    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    public ImmutableList subList(int i2, int i3) {
        IndexChecks.checkRange(i2, i3, size());
        int i4 = i3 - i2;
        // For a list of size 5, subList(0, 5) returns this, subList(2, 2) returns the shared empty
        // list, and subList(1, 3) returns a two-element view starting at 1.
        if (i4 == size()) {
            return this;
        }
        if (i4 == 0) {
            return EmptyImmutableList.EMPTY;
        }
        return new SubListView2(this, i2, i4);
    }

    public final ListIteratorImpl listIterator(int i2) {
        int size = size();
        // The index may equal size, which gives an iterator positioned after the last element.
        if (i2 >= 0 && i2 <= size) {
            return isEmpty() ? EMPTY_ITERATOR : new ListIteratorImpl(this, i2);
        }
        throw new IndexOutOfBoundsException(IndexChecks.outOfBoundsMessage(i2, size, "index"));
    }

    public final Object remove(int i2) {
        throw new UnsupportedOperationException();
    }

    public final Object set(int i2, Object obj) {
        throw new UnsupportedOperationException();
    }
}
