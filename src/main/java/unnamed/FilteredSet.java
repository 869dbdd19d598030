/*
 * Presents the elements of a backing Set that pass a test as a live Set view, without copying
 * them. Reads such as iterator, size, isEmpty, contains and toArray walk the delegate and apply
 * the predicate each time, so they reflect later changes to the delegate and size costs a full
 * scan. Writes go straight to the delegate: adds are tested against the predicate first, and
 * removals only touch elements that pass it, leaving non-matching elements of the delegate in
 * place.
 */
package unnamed;

import util.Checks;
import java.util.Objects;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public class FilteredSet extends AbstractCollection implements Set {
    /**
     * Backing set shared with the caller; every mutation of this view lands here.
     */
    public final Set delegate;
    public final xaa predicate;

    /**
     * The array comes from a new ArrayList handed to fnh.c together with the filtered iterator,
     * not from the delegate's own toArray, which would include rejected elements.
     */
    public final Object[] toArray() {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        fnh.c(arrayList, it);
        return arrayList.toArray();
    }

    public final Object[] toArray(Object[] objArr) {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        fnh.c(arrayList, it);
        return arrayList.toArray(objArr);
    }

    public FilteredSet(Set unfiltered, xaa predicate) {
        this.delegate = unfiltered;
        this.predicate = predicate;
    }

    /**
     * Checks.checkArgument runs before the delegate is touched, so the predicate test always
     * precedes the add.
     */
    public final boolean add(Object obj) {
        Checks.checkArgument(this.predicate.apply(obj));
        return this.delegate.add(obj);
    }

    /**
     * Every element is tested before the delegate's addAll runs, so the whole collection is
     * checked before any element is added.
     */
    public final boolean addAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Checks.checkArgument(this.predicate.apply(it.next()));
        }
        return this.delegate.addAll(collection);
    }

    /**
     * Removes only the elements that pass the predicate. For a random-access list it compacts the
     * kept elements to the front and cuts the tail with one subList clear; otherwise it removes
     * through the delegate's iterator.
     */
    public final void clear() {
        Iterable iterable = this.delegate;
        if (((iterable instanceof RandomAccess) && (iterable instanceof List)) ? true : false) {
            List list = (List) iterable;
            xaa predicate = this.predicate;
            // getClass() fails fast with NullPointerException if the predicate is null.
            predicate.getClass();
            int i = 0;
            int i2 = 0;
            // i is the next write slot for kept elements and i2 the read position. Example: [a, B,
            // c, D] with B and D matching writes c to slot 1, ends with i = 2, then subList(2, 4)
            // is cleared, leaving [a, c].
            while (i2 < list.size()) {
                Object obj = list.get(i2);
                if (!predicate.apply(obj)) {
                    if (i2 > i) {
                        try {
                            list.set(i, obj);
                        } catch (IllegalArgumentException | UnsupportedOperationException unused) {
                            // If the list rejects set, removeMatchingInRange takes over from the
                            // current write and read positions, and this method returns without
                            // the final subList clear.
                            AppUtilsKt2.removeMatchingInRange(list, predicate, i, i2);
                            return;
                        }
                    }
                    i++;
                }
                i2++;
            }
            list.subList(i, list.size()).clear();
        } else {
            Iterator it = iterable.iterator();
            xaa predicate2 = this.predicate;
            predicate2.getClass();
            while (it.hasNext()) {
                if (predicate2.apply(it.next())) {
                    it.remove();
                }
            }
        }
    }

    /**
     * A delegate that throws ClassCastException or NullPointerException for this argument counts
     * as not containing it; the predicate is applied only to elements the delegate holds.
     */
    public final boolean contains(Object obj) {
        Collection collection = this.delegate;
        collection.getClass();
        boolean found = false;
        try {
            found = collection.contains(obj);
        } catch (ClassCastException | NullPointerException unused) {
        }
        return found && this.predicate.apply(obj);
    }

    /**
     * Uses this view's contains, so an element in the delegate that fails the predicate makes this
     * false; an empty argument gives true.
     */
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public final boolean equals(Object obj) {
        return DrawableFactory.setEquals(this, obj);
    }

    public final int hashCode() {
        return DrawableFactory.setHashCode(this);
    }

    public final boolean isEmpty() {
        Iterator it = this.delegate.iterator();
        xaa predicate = this.predicate;
        Objects.requireNonNull(predicate, "predicate");
        // Index of the first matching element, or -1 when none matches.
        int i = 0;
        while (true) {
            if (it.hasNext()) {
                if (predicate.apply(it.next())) {
                    break;
                }
                i++;
            } else {
                i = -1;
                break;
            }
        }
        return !(i != -1 ? true : false);
    }

    public final Iterator iterator() {
        Iterator it = this.delegate.iterator();
        it.getClass();
        xaa predicate = this.predicate;
        predicate.getClass();
        return new FilteredIterator(it, predicate);
    }

    /**
     * Elements that fail the predicate are never removed, even when the delegate holds them.
     */
    public final boolean remove(Object obj) {
        return contains(obj) && this.delegate.remove(obj);
    }

    public final boolean removeAll(Collection collection) {
        Iterator it = this.delegate.iterator();
        boolean modified = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                modified = true;
            }
        }
        return modified;
    }

    /**
     * Only matching elements absent from the argument are removed; elements failing the predicate
     * stay in the delegate.
     */
    public final boolean retainAll(Collection collection) {
        Iterator it = this.delegate.iterator();
        boolean modified = false;
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                modified = true;
            }
        }
        return modified;
    }

    public final int size() {
        Iterator it = this.delegate.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            if (this.predicate.apply(next)) {
                i++;
            }
        }
        return i;
    }
}
