/*
 * Iterates a source by index from zero up to a limit read once at construction, fetching each
 * element from the source by its index; removal is refused.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzed;
import com.google.android.gms.internal.play_billing.zzei;

import java.util.NoSuchElementException;

public final class SizedIterator implements zzed {
    public final zzei source;
    public int position;
    public final int limit;

    public SizedIterator(zzei zzeiVar) {
        this.source = zzeiVar;
        this.position = 0;
        this.limit = zzeiVar.l();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.position < this.limit;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int index = this.position;
        if (index >= this.limit) {
            throw new NoSuchElementException();
        }
        // position advances before the fetch, so if fetching throws, the next call moves on to the
        // following index.
        this.position = index + 1;
        return this.source.k(index);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
