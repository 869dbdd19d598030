/*
 * Immutable list view that shows original in reverse order without copying: index i maps to
 * original index size-1-i, and reverse returns original, so reversing twice gives back the source
 * list.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedList extends ImmutableList2 {
    public final transient ImmutableList2 original;

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public ReversedList(ImmutableList2 original) {
        this.original = original;
    }

    @Override
    public final ImmutableList2 reverse() {
        return this.original;
    }

    @Override
    public final ImmutableList2 subList(int i, int i2) {
        ImmutableList2 list = this.original;
        com.google.common.base.Preconditions.checkPositionIndexes(i, i2, list.size());
        // For example, with size 5, subList(1,3) takes original.subList(2,4) and reverses it,
        // yielding original elements 3 then 2, which are reversed positions 1 and 2.
        return list.subList(list.size() - i2, list.size() - i).reverse();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.original.contains(obj);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final Object get(int i) {
        ImmutableList2 list = this.original;
        com.google.common.base.Preconditions.checkElementIndex(i, list.size());
        return list.get((list.size() - 1) - i);
    }

    @Override
    public final int indexOf(Object obj) {
        ImmutableList2 list = this.original;
        // The first match in reversed order is the last match in the original, so indexOf uses
        // lastIndexOf and vice versa; with size 5, a last original match at 4 gives 0.
        int lastIndex = list.lastIndexOf(obj);
        if (lastIndex >= 0) {
            return (list.size() - 1) - lastIndex;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        ImmutableList2 list = this.original;
        int index = list.indexOf(obj);
        if (index >= 0) {
            return (list.size() - 1) - index;
        }
        return -1;
    }

    @Override
    public final boolean isPartialView() {
        return this.original.isPartialView();
    }

    @Override
    public final int size() {
        return this.original.size();
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
