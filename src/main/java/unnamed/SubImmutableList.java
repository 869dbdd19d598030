/*
 * Read-only view of a range of another mr6 list. It shares the parent's backing array through n()
 * and maps each index by adding offset, with length elements visible. q and o report this view's
 * start and end within that shared array by adding the parent's own start.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubImmutableList extends mr6 {
    public final transient int length;
    public final mr6 parentList;
    public final transient int offset;

    public SubImmutableList(mr6 parentList, int offset, int length) {
        super();
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int o() {
        // For example, parent start 2, offset 3 and length 4 give an end of 9.
        return this.parentList.q() + this.offset + this.length;
    }

    @Override
    public final int q() {
        return this.parentList.q() + this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean r() {
        return true;
    }

    @Override
    public final Object[] n() {
        return this.parentList.n();
    }

    @Override
    public final mr6 subList(int fromIndex, int toIndex) {
        // The bounds are checked against this view's length, and the new sublist is then cut from
        // the parent with shifted indices, so nested views do not stack on each other.
        dqc.l(fromIndex, toIndex, this.length);
        return this.parentList.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final Object get(int index) {
        // The index is checked against length before the offset is added, so indices beyond the
        // view fail even when the parent has more elements.
        dqc.h(index, this.length);
        return this.parentList.get(index + this.offset);
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
