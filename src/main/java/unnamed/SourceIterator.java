/*
 * Iterates over a source object by index, from 0 up to the bound that source.k() returns when the
 * iterator is constructed. Each next call returns source.c(i), and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacn;
import com.google.android.gms.internal.measurement.zzacr;

import java.util.NoSuchElementException;

public final class SourceIterator implements zzacn {

    public final zzacr source;
    public int index;
    public final int size;

    public SourceIterator(zzacr source) {
        this.source = source;
        this.index = 0;
        this.size = source.k();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        // With a bound of 2, the first two calls return c(0) and c(1), and a third call throws
        // NoSuchElementException.
        int i = this.index;
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.index = i + 1;
        return this.source.c(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
