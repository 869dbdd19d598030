/*
 * A read-through view over a backing list that runs mapper on each element as it is read. Size,
 * emptiness, removals and positions all come straight from the backing list. Because nothing is
 * cached, mapper runs again on every get.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class MappedList extends AbstractList implements RandomAccess, Serializable {
    private static final long serialVersionUID = 0;
    public final List list;
    public final Transformer mapper;

    public MappedList(List list, Transformer transformer) {
        // getClass() makes a null list fail here with a NullPointerException rather than on first
        // use.
        list.getClass();
        this.list = list;
        mapper = transformer;
    }

    @Override
    public final Object get(int i) {
        Object obj = list.get(i);
        return mapper.apply(obj);
    }

    @Override
    public final boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        // Iteration wraps the backing list's own iterator starting at i, so no element is mapped
        // until it is reached.
        return new MappingListIterator(this, list.listIterator(i), 0);
    }

    @Override
    public final Object remove(int i) {
        // The element is removed from the backing list, and the caller gets its mapped form.
        Object obj = list.remove(i);
        return mapper.apply(obj);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the backing subList removes the range in place. AbstractList's clear() goes
        // through removeRange, so it empties the backing list too.
        list.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return list.size();
    }
}
