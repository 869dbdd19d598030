/*
 * A SegmentBase segment holding SEGMENT_SIZE atomic slots, with getSize reporting that same
 * constant.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentBase {

    public final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int count) {
        super(id, previous, count);
        this.slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int getSize() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void markSlotTaken(int index, CancellationContext context) {
        ApiIdentityProperty apiIdentityProperty;
        apiIdentityProperty = SemaphoreConstants.TAKEN;
        // The TAKEN marker is written before cleanUp is called, so the slot already reads as taken
        // when the inherited cleanup runs; the CancellationContext is not used.
        this.slots.set(index, apiIdentityProperty);
        cleanUp();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
