/*
 * Iterates a MappedSequence lazily: each next takes one source element and passes it through the
 * owner's transform, and hasNext defers to the source.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappedIterator implements Iterator, KMappedMarker {
    public final MappedSequence owner;
    public final Iterator source;

    public MappedIterator(MappedSequence mappedSequence) {
        this.owner = mappedSequence;
        // The source iterator is taken once, when the iterator is built.
        this.source = mappedSequence.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public final Object next() {
        return this.owner.transform.invoke(this.source.next());
    }

    @Override
    public final void remove() {
        // Always throws, because removal is not supported.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
