/*
 * A bidirectional list iterator over a fixed-size list, tracking a cursor index that lies between
 * elements. Its bounds are fixed when it is built, so later size changes are not seen.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzbm;
import com.google.android.gms.internal.fido.zzcc;
import com.google.android.gms.internal.fido.zzdd;

import java.util.NoSuchElementException;

public final class IndexedListIterator extends zzdd {
    public final int size;
    public int index;
    public final zzcc list;

    public IndexedListIterator(zzcc list, int index) {
        super();
        int size = list.size();
        // The start index may equal the size, which places the cursor after the last element so
        // hasNext is false.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(zzbm.c(index, size, "index"));
        }
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object getItem(int i) {
        return this.list.get(i);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Post-increment returns the element at the cursor and then moves past it; previous()
        // moves back first and returns that same element.
        return getItem(this.index++);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return getItem(--this.index);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        // Gives -1 at the start, as the ListIterator contract requires.
        return this.index - 1;
    }
}
