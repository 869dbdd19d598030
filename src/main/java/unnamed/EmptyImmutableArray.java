/*
 * An immutable list over the first offset slots of an Object array, with offset serving as both
 * the size and the end index; EMPTY shares one zero-length instance.
 */
package unnamed;

public final class EmptyImmutableArray extends ImmutableList2 {
    public static final EmptyImmutableArray EMPTY = new EmptyImmutableArray(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int offset;

    public EmptyImmutableArray(Object[] elements, int offset) {
        this.elements = elements;
        this.offset = offset;
    }

    @Override
    public final Object get(int index) {
        // Throws IndexOutOfBoundsException unless 0 <= index < offset, so slots past offset stay
        // hidden; the getClass call then throws NullPointerException on a null slot.
        com.google.common.base.Preconditions.checkElementIndex(index, this.offset);
        Object obj = this.elements[index];
        obj.getClass();
        return obj;
    }

    @Override
    public final int copyIntoArray(int start, Object[] target) {
        Object[] source = this.elements;
        int count = this.offset;
        System.arraycopy(source, 0, target, start, count);
        // Returns the next free target index: start 3 with size 2 fills target[3] and target[4]
        // and returns 5.
        return start + count;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int backingArrayEnd() {
        return this.offset;
    }

    @Override
    public final int backingArrayStart() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int size() {
        return this.offset;
    }

    @Override
    public Object writeReplace() {
        return super.writeReplace();
    }
}
