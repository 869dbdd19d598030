/*
 * Walks a zzdv list in both directions with a cursor that sits between elements, as a ListIterator
 * does. next returns the element at the cursor and then advances; previous steps back first and
 * then returns. The size is read once at construction and bounds every move.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzdj;
import com.google.android.gms.internal.consent_sdk.zzdv;
import com.google.android.gms.internal.consent_sdk.zzec;

import java.util.NoSuchElementException;

public final class ImmutableListIterator extends zzec {
    public final int size;
    public int cursor;
    public final zzdv list;

    public ImmutableListIterator(zzdv list, int cursor) {
        int size = list.size();
        zzdj.b(cursor, size);
        this.size = size;
        this.cursor = cursor;
        this.list = list;
    }

    public final Object element(int index) {
        return list.get(index);
    }

    @Override
    public final boolean hasNext() {
        return cursor < size;
    }

    @Override
    public final boolean hasPrevious() {
        return cursor > 0;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // On a two-element list with cursor 0, next returns element 0 and leaves the cursor at 1;
        // previous then returns element 0 again.
        return element(cursor++);
    }

    @Override
    public final int nextIndex() {
        return cursor;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return element(--cursor);
    }

    @Override
    public final int previousIndex() {
        // At the start this gives -1, while nextIndex gives 0.
        return cursor - 1;
    }
}
