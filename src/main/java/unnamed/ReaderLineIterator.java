/*
 * Iterates the lines of the BufferedReader held in source.b, reading one line ahead: hasNext fills
 * nextLine when it is empty and the end has not been seen, and next hands that line out and clears
 * the field. Reader exceptions escape unchecked through sneakyThrow, and the reader is not closed
 * here.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class ReaderLineIterator implements Iterator, KMappedMarker {

    public String nextLine;
    public boolean exhausted;

    public final lm1 source;

    public ReaderLineIterator(lm1 source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        try {
            boolean hasLine;
            // Repeated hasNext calls reuse the buffered line instead of consuming more input.
            if (this.nextLine == null && !this.exhausted) {
                this.nextLine = ((BufferedReader) this.source.b).readLine();
                if (this.nextLine == null) {
                    // Once readLine returns null the reader is never read again.
                    this.exhausted = true;
                }
            }
            hasLine = this.nextLine != null;
            return hasLine;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String str = this.nextLine;
        // Clearing the field makes the next hasNext read a fresh line.
        this.nextLine = null;
        Intrinsics.checkNotNull(str);
        return str;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows the reader's checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
