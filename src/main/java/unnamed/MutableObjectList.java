/*
 * Keeps a growable Object array plus a count of used slots and exposes them as a random-access
 * list. Every mutator calls zza() before changing anything and bumps modCount afterwards, while
 * reads only check bounds. zzd copies the contents into a new array of a requested capacity, and
 * EMPTY_LIST shares one zero-length array.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzqr;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectList extends ModifiableListBase implements RandomAccess {

    /**
     * Slots from index size upward are spare capacity.
     */
    public Object[] elements;
    public int size;
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final MutableObjectList EMPTY_LIST = new MutableObjectList(EMPTY_ARRAY, 0, false);

    public MutableObjectList(Object[] objArr, int i, boolean z) {
        super(z);
        this.elements = objArr;
        this.size = i;
    }

    @Override
    public final void add(int i, Object obj) {
        zza();
        // An index equal to size is allowed and appends.
        if (i < 0 || i > this.size) {
            StringBuilder sb = new StringBuilder("Index:");
            sb.append(i);
            sb.append(", Size:");
            sb.append(this.size);
            throw new IndexOutOfBoundsException(sb.toString());
        }
        int next = i + 1;
        Object[] objArr = this.elements;
        int length = objArr.length;
        int currentSize = this.size;
        // With spare room, the tail shifts right by one in place; for example, with size 3 in a
        // length-5 array, inserting at 1 moves slots 1..2 to 2..3.
        if (currentSize < length) {
            System.arraycopy(objArr, i, objArr, next, currentSize - i);
        } else {
            // When the array is full, the contents go into a larger array, with head and tail
            // copied separately to leave a gap at i.
            Object[] grown = new Object[HashUtils2.growCapacity(objArr.length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, next, this.size - i);
            this.elements = grown;
        }
        this.elements[i] = obj;
        this.size++;
        modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        zza();
        int i = this.size;
        Object[] objArr = this.elements;
        // The array grows only when every slot is in use.
        if (i == objArr.length) {
            this.elements = Arrays.copyOf(objArr, HashUtils2.growCapacity(objArr.length, 3, 2, 1, 10));
        }
        Object[] current = this.elements;
        int index = this.size;
        this.size = index + 1;
        current[index] = obj;
        modCount++;
        return true;
    }

    public final void checkIndex(int i) {
        // The valid range is 0 to size - 1, unlike add(int, Object), which also accepts size.
        if (i < 0 || i >= this.size) {
            StringBuilder sb = new StringBuilder("Index:");
            sb.append(i);
            sb.append(", Size:");
            sb.append(this.size);
            throw new IndexOutOfBoundsException(sb.toString());
        }
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    @Override
    public final Object remove(int i) {
        zza();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        // Removing the last element needs no shift; otherwise, with size 4 and i 1, for example,
        // slots 2..3 move to 1..2.
        if (i < this.size - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (this.size - i) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        zza();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object previous = objArr[i];
        objArr[i] = obj;
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    // Returns a mutable copy with the given capacity, which must not be below the current size.
    @Override
    public final zzqr zzd(int i) {
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        // Since i cannot be below size, capacity 0 only occurs for an empty list and reuses the
        // shared empty array.
        Object[] copy = i == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, i);
        return new MutableObjectList(copy, this.size, true);
    }

}
