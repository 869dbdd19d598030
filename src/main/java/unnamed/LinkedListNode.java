/*
 * Node of a doubly linked list updated through atomic field updaters, where each subclass decides
 * isRemoved. getNext treats the CLOSED marker as having no successor, and remove unlinks a node by
 * joining its nearest live predecessor to its nearest live successor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

public abstract class LinkedListNode {
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedListNode.class, Object.class, "_prev$volatile");

    /**
     * Only the previous link is set. Next starts null, so getNext returns null and remove does
     * nothing until a successor is linked.
     */
    public LinkedListNode(ListSegment prev) {
        this._prev$volatile = prev;
    }

    public abstract boolean isRemoved();

    public final void clearPrev() {
        prevUpdater.set(this, null);
    }

    public final LinkedListNode getNext() {
        Object currentNext = nextUpdater.get(this);
        if (currentNext == ChannelUtils.CLOSED) {
            return null;
        }
        return (LinkedListNode) currentNext;
    }

    /**
     * The last node is never unlinked, because with no successor the call returns at once.
     * Example: in A, B, C with B removed, calling remove on B gives newPrev A and newNext C, so
     * C's prev becomes A and A's next becomes C.
     */
    public final void remove() {
        if (getNext() != null) {
            while (true) {
                AtomicReferenceFieldUpdater prevUpdater2 = prevUpdater;
                LinkedListNode newPrev = null;
                LinkedListNode prev = (LinkedListNode) prevUpdater2.get(this);
                while (true) {
                    if (prev == null) {
                        break;
                    } else if (!prev.isRemoved()) {
                        newPrev = prev;
                        break;
                    } else {
                        prev = (LinkedListNode) prevUpdater2.get(prev);
                    }
                }
                LinkedListNode newNext = getNext();
                Intrinsics.checkNotNull(newNext);
                // The walk stops at the last node even if that node is removed, because a node
                // with no successor cannot be skipped.
                while (newNext.isRemoved()) {
                    LinkedListNode following = newNext.getNext();
                    if (following == null) {
                        break;
                    }
                    newNext = following;
                }
                // a node whose prev is already null keeps it null
                Object currentPrev;
                while (!ViewFactory.compareAndSet(prevUpdater2, newNext, currentPrev = prevUpdater2.get(newNext), currentPrev == null ? null : newPrev)) {
                }
                if (newPrev != null) {
                    nextUpdater.set(newPrev, newNext);
                }
                // Retries when the chosen successor is removed and is not the last node, or when
                // the chosen predecessor was removed meanwhile.
                if ((!newNext.isRemoved() || newNext.getNext() == null) && (newPrev == null || !newPrev.isRemoved())) {
                    return;
                }
            }
        }
    }
}
