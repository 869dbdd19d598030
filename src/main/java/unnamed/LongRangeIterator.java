/*
 * Yields an arithmetic progression of longs from a first value to a last value by a fixed step,
 * and rejects removal. The cursor advances until it equals last exactly, so last must be the first
 * value plus a whole number of steps.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class LongRangeIterator implements Iterator, KMappedMarker {
    public final long last;
    public boolean hasRemaining;
    public long next;
    public final long step;

    public LongRangeIterator(long j, long j2, long j3) {
        this.step = j3;
        this.last = j2;
        boolean z = true;
        // The range is empty when stepping moves away from last: a positive step with first above
        // last, or a non-positive step with first below it.
        if (j3 <= 0 ? j < j2 : j > j2) {
            z = false;
        }
        this.hasRemaining = z;
        this.next = z ? j : j2;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Long.valueOf(nextLong());
    }

    public final long nextLong() {
        long j = this.next;
        // Example with first 1, last 7 and step 3: the calls return 1 and 4 while advancing, then
        // 7 clears hasRemaining, and a further call throws.
        if (j != this.last) {
            this.next = this.step + j;
            return j;
        }
        if (!this.hasRemaining) {
            throw new NoSuchElementException();
        }
        this.hasRemaining = false;
        return j;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
