/*
 * Iterates over either a ReadOnlyList or an Object array with removal refused. The constructor
 * used fixes mode, 0 for a list and 1 for an array, and index counts the elements returned so far.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ReadOnlyIterator2 implements Iterator, KMappedMarker {
    public int index;
    public final int mode;
    public final Object source;

    public ReadOnlyIterator2(ReadOnlyList readOnlyList) {
        this.mode = 0;
        this.source = readOnlyList;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                // The list's size is re-read on every check rather than cached.
                return this.index < ((ReadOnlyList) this.source).size();
            default:
                return this.index < ((Object[]) this.source).length;
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                ReadOnlyList readOnlyList = (ReadOnlyList) this.source;
                int i = this.index;
                this.index = i + 1;
                return readOnlyList.get(i);
            default:
                // Array mode skips hasNext and relies on the bounds check: past the end the
                // increment is undone, so index stays at length and each further call throws
                // NoSuchElementException again. For a two-element array, the third call throws and
                // leaves index at 2.
                try {
                    Object[] objArr = (Object[]) this.source;
                    int i2 = this.index;
                    this.index = i2 + 1;
                    return objArr[i2];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public ReadOnlyIterator2(Object[] objArr) {
        this.mode = 1;
        // A null array throws here, through the Kotlin parameter check.
        Intrinsics.checkNotNullParameter(objArr, "array");
        this.source = objArr;
    }
}
