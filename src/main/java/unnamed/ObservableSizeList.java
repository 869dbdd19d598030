/*
 * A List backed by an ArrayList whose element count is also kept in the AtomicInteger this class
 * extends. Every call that can change the count writes the new size with lazySet after the list
 * call. size and isEmpty read that counter instead of the list, so another thread can read the
 * count without touching the ArrayList. Reads, iteration and set go straight to the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

public final class ObservableSizeList extends AtomicInteger implements List, RandomAccess {

    private static final long serialVersionUID = 3972397474470203923L;
    /**
     * The real storage; the inherited int only mirrors items.size().
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final boolean add(Object obj) {
        boolean add = items.add(obj);
        // lazySet is an ordered write that can become visible to other threads a little later than
        // a plain volatile set. The size is always written after the list has changed.
        lazySet(items.size());
        return add;
    }

    @Override
    public final boolean addAll(Collection collection) {
        boolean addAll = items.addAll(collection);
        lazySet(items.size());
        return addAll;
    }

    @Override
    public final ListIterator listIterator() {
        return items.listIterator();
    }

    @Override
    public final boolean remove(Object obj) {
        boolean remove = items.remove(obj);
        lazySet(items.size());
        return remove;
    }

    @Override
    public final Object[] toArray() {
        return items.toArray();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return items.listIterator(i);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return items.toArray(objArr);
    }

    @Override
    public final void add(int i, Object obj) {
        items.add(i, obj);
        lazySet(items.size());
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        boolean addAll = items.addAll(i, collection);
        lazySet(items.size());
        return addAll;
    }

    @Override
    public final Object remove(int i) {
        Object remove = items.remove(i);
        lazySet(items.size());
        return remove;
    }

    @Override
    public final void clear() {
        items.clear();
        // The size after clear is known to be 0, so it is written without asking the list.
        lazySet(0);
    }

    @Override
    public final boolean contains(Object obj) {
        return items.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return items.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two of these lists are equal when their ArrayLists hold equal elements in the same
        // order. Against any other object, the ArrayList's own equals decides, so an ordinary List
        // with the same elements also matches.
        if (obj instanceof ObservableSizeList) {
            return items.equals(((ObservableSizeList) obj).items);
        }
        return items.equals(obj);
    }

    @Override
    public final Object get(int i) {
        return items.get(i);
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final int indexOf(Object obj) {
        return items.indexOf(obj);
    }

    @Override
    public final boolean isEmpty() {
        return get() == 0;
    }

    @Override
    public final Iterator iterator() {
        return items.iterator();
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return items.lastIndexOf(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean removeAll = items.removeAll(collection);
        lazySet(items.size());
        return removeAll;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean retainAll = items.retainAll(collection);
        lazySet(items.size());
        return retainAll;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Replacing an element leaves the count the same, so the counter is not touched.
        return items.set(i, obj);
    }

    @Override
    public final int size() {
        // Example: after add(a), add(b) and remove(a), the counter holds 1 and size returns 1.
        return get();
    }

    @Override
    public final List subList(int i, int i2) {
        return items.subList(i, i2);
    }

    @Override
    public final String toString() {
        return items.toString();
    }
}
