/*
 * Walks the chars from a first char toward a last char in fixed int steps and returns each one as
 * a Character. The constructor decides once whether the walk is empty, and next moves a cursor
 * until it lands exactly on last.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class CharRangeIterator implements Iterator, KMappedMarker {
    public final int step;
    public boolean hasNextValue;
    public final int last;
    public int nextValue;

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public CharRangeIterator(char first, char last, int step) {
        boolean z = true;
        this.step = step;
        this.last = last;
        // With a positive step the walk is empty when first is after last; with a zero or negative
        // step it is empty when first is before last. E.g. 'e' to 'a' with step 1 starts with
        // hasNextValue false.
        if (step > 0) {
            if (Intrinsics.compare(first, last) > 0) {
                z = false;
            }
        } else if (Intrinsics.compare(first, last) < 0) {
            z = false;
        }
        this.hasNextValue = z;
        // On an empty walk the cursor is parked on last, so the first call to next takes the throw
        // branch.
        this.nextValue = this.hasNextValue ? (int) first : (int) last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextValue;
    }

    @Override
    public final Object next() {
        int value = this.nextValue;
        // hasNextValue turns false only when the cursor equals last, so last must be reachable
        // from first in whole steps. E.g. 'a' to 'e' by 2 yields a, c, e.
        if (value == this.last) {
            if (this.hasNextValue) {
                this.hasNextValue = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.nextValue += this.step;
        }
        return Character.valueOf((char) value);
    }
}
