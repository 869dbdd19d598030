/*
 * List backed by an Object array plus a separate size, where only the first size slots hold
 * elements. Each mutator calls ensureMutable before touching the array and bumps modCount
 * afterwards. Index checks use size, not array length, so spare capacity is never readable through
 * get. zzd hands out a mutable copy with more room.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzez;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ProtoArrayList extends AbstractProtoList implements RandomAccess {
    public static final ProtoArrayList EMPTY_LIST = new ProtoArrayList(new Object[0], 0, false);
    public Object[] array;
    public int size;

    public ProtoArrayList(Object[] array, int size, boolean mutable) {
        super(mutable);
        this.array = array;
        this.size = size;
    }

    public final void checkIndex(int index) {
        // Valid range is 0 to size-1, so an empty list rejects every index.
        if (index >= 0 && index < this.size) {
            return;
        }
        throw new IndexOutOfBoundsException(StringUtils.describeIndex(index, this.size, "Index:", ", Size:"));
    }

    @Override
    public final zzez zzd(int capacity) {
        // Example: size 3 with capacity 10 gives a new array padded with nulls to 10 holding the
        // same three elements, while capacity 2 throws. The copy is mutable whatever this list is.
        if (capacity >= this.size) {
            return new ProtoArrayList(Arrays.copyOf(this.array, capacity), this.size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.array[index];
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        this.checkIndex(index);
        Object[] current = this.array;
        Object removed = current[index];
        int currentSize = this.size;
        // The shift is skipped when removing the last element; otherwise later elements move down
        // one slot, e.g. removing index 1 of 4 copies 2 elements.
        if (index < currentSize - 1) {
            System.arraycopy(current, index + 1, current, index, currentSize - index - 1);
        }
        --this.size;
        modCount++;
        return removed;
    }

    @Override
    public final Object set(int index, Object element) {
        this.ensureMutable();
        this.checkIndex(index);
        Object[] current = this.array;
        Object previous = current[index];
        current[index] = element;
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void add(int index, Object element) {
        this.ensureMutable();
        // index may equal size, which appends.
        if (index >= 0) {
            int currentSize = this.size;
            if (index <= currentSize) {
                Object[] current = this.array;
                if (currentSize < current.length) {
                    // Spare room: elements from index onward shift up one slot in place.
                    System.arraycopy(current, index, current, index + 1, currentSize - index);
                } else {
                    Object[] grown = new Object[HashUtils.growCapacity(currentSize, 3, 2, 1)];
                    // Full array: these two copies place the elements into the new array around a
                    // gap at index, doing the shift and the growth in one pass.
                    System.arraycopy(current, 0, grown, 0, index);
                    System.arraycopy(this.array, index, grown, index + 1, this.size - index);
                    this.array = grown;
                }

                this.array[index] = element;
                ++this.size;
                modCount++;
                return;
            }
        }

        throw new IndexOutOfBoundsException(StringUtils.describeIndex(index, this.size, "Index:", ", Size:"));
    }

    @Override
    public final boolean add(Object element) {
        this.ensureMutable();
        int currentSize = this.size;
        Object[] current = this.array;
        if (currentSize == current.length) {
            // Grows to size*3/2+1, e.g. 10 becomes 16 and 0 becomes 1, so even a zero-length array
            // gains a slot.
            this.array = Arrays.copyOf(current, currentSize * 3 / 2 + 1);
        }

        // Re-read after a possible resize so the write goes to the new array; the post-increment
        // below yields the old size as the slot.
        current = this.array;
        currentSize = this.size++;
        current[currentSize] = element;
        modCount++;
        return true;
    }
}
