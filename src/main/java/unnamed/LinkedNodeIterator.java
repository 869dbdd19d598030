/*
 * Iterates over zziet by following the d link of each node, starting at map.e.d and stopping when
 * the current node is map.e again. When kind is 1, next yields the node's f value; otherwise it
 * yields the node itself. The iterator copies map.d at construction and throws
 * ConcurrentModificationException if it differs on a later step. Its own remove calls map.b and
 * then copies map.d again.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziet;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class LinkedNodeIterator implements Iterator {
    public final int kind;
    public final zziet map;

    public wah nextNode;
    public wah lastReturned;
    public int expectedModCount;

    public LinkedNodeIterator(zziet map, int kind) {
        this.kind = kind;
        this.map = Objects.requireNonNull(map);
        this.nextNode = map.e.d;
        this.lastReturned = null;
        this.expectedModCount = map.d;
    }

    public final Object nextEntry() {
        return nextNode();
    }

    /**
     * Returns the next node in the iteration.
     *
     * @return next node
     * @throws ConcurrentModificationException if the map was structurally changed
     * @throws NoSuchElementException if there are no more entries to return
     */
    public final wah nextNode() {
        wah next = this.nextNode;
        // The end check runs before the map.d comparison, so a call made after the walk returns to
        // map.e throws NoSuchElementException even if map.d has changed.
        if (next == map.e) {
            throw new NoSuchElementException();
        }
        if (map.d != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.nextNode = next.d;
        this.lastReturned = next;
        return next;
    }

    @Override
    public final boolean hasNext() {
        return nextNode != map.e;
    }

    @Override
    public Object next() {
        switch (kind) {
            case 1:
                return nextNode().f;
            default:
                return nextEntry();
        }
    }

    @Override
    public final void remove() {
        wah lastReturned = this.lastReturned;
        // lastReturned is cleared after each removal, so calling remove twice without a next in
        // between, or before any next, throws IllegalStateException.
        if (lastReturned == null) {
            throw new IllegalStateException();
        }
        map.b(lastReturned, true);
        this.lastReturned = null;
        // Re-reading map.d after this iterator's own removal keeps the next step from throwing
        // ConcurrentModificationException.
        this.expectedModCount = map.d;
    }
}
