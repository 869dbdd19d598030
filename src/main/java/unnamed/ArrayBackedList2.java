/*
 * Read-only list view over every second slot of a shared array, starting at offset, so element i
 * is elements[2 * i + offset].
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList2 extends ImmutableList2 {
    public final transient int length;
    public final transient Object[] elements;
    public final transient int offset;

    public ArrayBackedList2(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        // Reports true because the list reads part of a larger backing array rather than owning
        // one.
        return true;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        com.google.common.base.Preconditions.checkElementIndex(index, this.length);
        // The index is checked against length, not against the array, and the slot is then
        // computed: offset 1 and index 2 give slot 5. A null in that slot throws
        // NullPointerException.
        Object element = this.elements[index * 2 + this.offset];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
