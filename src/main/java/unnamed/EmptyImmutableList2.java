/*
 * A set view that is always empty. Size, hash code and the count from copyIntoArray are all fixed
 * at zero, and contains returns false for every argument. Iteration comes from an empty list view
 * that is cached on first use. The shared EMPTY instance passes one zero-length array as both
 * elements and table.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyImmutableList2 extends AbstractSetView {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Both arguments are the same zero-length array, so elements and tableArray share it.
     */
    public static final EmptyImmutableList2 EMPTY = new EmptyImmutableList2(EMPTY_ARRAY, EMPTY_ARRAY);
    public final transient Object[] elements;
    public final transient Object[] tableArray;

    public EmptyImmutableList2(Object[] objArr, Object[] objArr2) {
        this.elements = objArr;
        this.tableArray = objArr2;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        // The copy length is 0, so objArr is left unchanged; System.arraycopy still throws if
        // objArr is null.
        System.arraycopy(this.elements, 0, objArr, 0, 0);
        return 0;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj != null) {
            int length = this.tableArray.length;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        // The list view is cached in entrySetView on the first call, and each call asks it for a
        // list iterator at index 0.
        jkf emptyImmutableList = this.entrySetView;
        if (emptyImmutableList == null) {
            ListIteratorImpl listIteratorImpl = hkf.EMPTY_ITERATOR;
            emptyImmutableList = jkf.EMPTY;
            this.entrySetView = emptyImmutableList;
        }
        return emptyImmutableList.listIterator(0);
    }

    @Override
    public final int isPartialView() {
        return 0;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return 0;
    }
}
