/*
 * Cancels a pending buffer entry: under the buffer's lock, if its index is not behind the producer
 * index and its slot still holds it, the slot is emptied and the head advanced.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheSlotDisposable implements Disposable3 {
    public final SlotBuffer buffer;
    public final long index;
    public final Object value;
    public final EmitterContinuation subscriber;

    public CacheSlotDisposable(SlotBuffer buffer, long index, Object value, EmitterContinuation continuation) {
        this.buffer = buffer;
        this.index = index;
        this.value = value;
        this.subscriber = continuation;
    }

    @Override
    public final void dispose() {
        SlotBuffer slotBuffer = this.buffer;
        synchronized (slotBuffer) {
            // Entries whose index is below the producer index are left untouched.
            if (this.index >= slotBuffer.getProducerIndex()) {
                Object[] slots = slotBuffer.slots;
                Intrinsics.checkNotNull(slots);
                // The slot is found by masking the index with length minus one; with 8 slots,
                // index 13 lands in slot 5.
                long index = this.index;
                // Only clear the slot if it still holds this entry.
                if (slots[(int) index & slots.length - 1] != this) {
                    return;
                }
                SlotUtils.setSlot(slots, index, SlotUtils.EMPTY);
                slotBuffer.advanceHead();
                return;
            }
        }
    }
}
