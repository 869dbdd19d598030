/*
 * Walks a zzef source from index 0 up to a size read once at construction, passing each index to
 * the source in order; removal is not supported.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzea;
import com.google.android.gms.internal.auth.zzef;

import java.util.NoSuchElementException;

public final class IndexedIterator3 implements zzea {
    public final zzef source;
    public int index;
    public final int size;

    public IndexedIterator3(zzef zzefVar) {
        this.source = zzefVar;
        this.index = 0;
        this.size = zzefVar.l();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        // Throws NoSuchElementException once the captured size is reached; the index moves forward
        // before the source is asked.
        int i = this.index;
        if (i >= this.size) {
            throw new NoSuchElementException();
        }
        this.index = i + 1;
        return this.source.k(i);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
