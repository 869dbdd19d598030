/*
 * Yields the elements of an ObjectArray ring buffer in order, one per computeNext call, through
 * the state fields inherited from StatefulIterator.
 */
package unnamed;

// Walks the ring buffer from its start index, wrapping around at its capacity.
public final class ArrayIterator extends StatefulIterator {
    /**
     * Elements left to yield; it is taken from source.size() once at construction, so elements
     * added later are not visited.
     */
    public int remaining;

    public final ObjectArray source;
    public int index;

    public ArrayIterator(final ObjectArray source) {
        this.source = source;
        remaining = source.size();
        index = source.startIndex;
    }

    @Override
    public final void computeNext() {
        // State 2 is set when nothing is left, and state 1 when nextValue holds a fresh element.
        if (remaining == 0)
            state = 2;
        else {
            final ObjectArray source = this.source;
            nextValue = source.buffer[index];
            state = 1;
            // Example: with capacity 4, start 3 and size 2, the reads are index 3 and then index
            // 0.
            index = (index + 1) % source.capacity;
            remaining = remaining - 1;
        }
    }
}
