/*
 * Walks a lock-free linked list of segments to the first one whose id is at least j and is not
 * removed. Missing successors are built on demand by the given factory and linked by
 * compare-and-set. If any next pointer on the way is the CLOSED sentinel, the walk stops and
 * CLOSED is returned in place of a segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ChannelUtils {
    public static final ApiIdentityProperty CLOSED = new ApiIdentityProperty("CLOSED", 4);

    public static final Object findSegment(ChannelSegment channelSegment, long j, kotlin.jvm.functions.Function2 binaryInvoker) {
        // Removed segments are stepped over even when their id already reaches j, so the result is
        // always a live segment or CLOSED.
        while (channelSegment.id < j || channelSegment.isRemoved()) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = LinkedListNode.nextUpdater;
            Object obj = atomicReferenceFieldUpdater.get(channelSegment);
            ApiIdentityProperty apiIdentityProperty = CLOSED;
            if (obj == apiIdentityProperty) {
                return apiIdentityProperty;
            }
            ChannelSegment channelSegment2 = (ChannelSegment) ((LinkedListNode) obj);
            if (channelSegment2 == null) {
                // The factory gets the next id and the current segment; e.g. asked for id 5 from
                // segment 3 with no successor, it builds segment 4 from (4, segment 3), and the
                // walk then builds 5 the same way.
                channelSegment2 = (ChannelSegment) binaryInvoker.invoke(Long.valueOf(channelSegment.id + 1), channelSegment);
                boolean linked = false;
                do {
                    // The swap only succeeds while next is still null; if the current segment was
                    // removed meanwhile, remove() is called again now that it has a successor.
                    if (atomicReferenceFieldUpdater.compareAndSet(channelSegment, null, channelSegment2)) {
                        if (channelSegment.isRemoved()) {
                            channelSegment.remove();
                        }
                        linked = true;
                        break;
                    }
                } while (atomicReferenceFieldUpdater.get(channelSegment) == null);
                // Another thread linked a segment first; read it again
                if (!linked) {
                    continue;
                }
            }
            channelSegment = channelSegment2;
        }
        return channelSegment;
    }
}
