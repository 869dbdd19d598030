/*
 * Takes values from the front of a circular long array described by head, size and mask. Both
 * kinds run the same steps.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LongQueueIterator {

    public final int kind;

    public int head;

    public int size;

    public long[] elements;

    public int mask;

    public LongQueueIterator(int kind) {
        this.kind = kind;
    }

    public final long next() {
        switch(this.kind) {
            case 0:
                // An empty queue throws NoSuchElementException instead of reading an old slot.
                if(this.size == 0) {
                    throw new NoSuchElementException();
                }

                long value = this.elements[this.head];
                // mask must be the capacity minus one, with a power-of-two capacity, so the AND
                // wraps the index. For example, with capacity 8 and mask 7, head 7 moves to 0.
                this.head = this.mask & this.head + 1;
                --this.size;
                return value;
            default:
                if(this.size == 0) {
                    throw new NoSuchElementException();
                }

                value = this.elements[this.head];
                this.head = this.mask & this.head + 1;
                --this.size;
                return value;
        }
   }
}
