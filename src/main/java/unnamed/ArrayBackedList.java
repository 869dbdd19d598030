/*
 * Presents an array as a list whose size is the given length and whose element i is read from slot
 * offset + 2i, so the slots in between are skipped.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgvz;
import com.google.android.gms.internal.ads.zzgzb;

import java.util.Objects;

public final class ArrayBackedList extends zzgzb {

    public final transient Object[] array;
    public final transient int offset;
    public final transient int length;

    public ArrayBackedList(int offset, int length, Object[] array) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        zzgvz.i(index, this.length);
        // Elements sit in every second slot, starting at offset.
        Object element = this.array[index + index + this.offset];
        // A null slot throws NullPointerException instead of being returned; for example, offset 1
        // and index 2 read slot 5.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final boolean r() {
        return true;
    }
}
