/*
 * Holds consecutive list-update events as one pending event (type 0 none, 1 insert, 2 remove, 3
 * change) and forwards it to the wrapped iq7 when an event arrives that cannot merge, or when
 * dispatchPending is called. Moves flush the pending event and pass straight through. Callers must
 * call dispatchPending after the last event, or the final batch is never sent.
 */
package unnamed;

public final class BatchingUpdateCallback implements iq7 {
    public final iq7 wrapped;
    public int pendingType = 0;
    public int pendingPosition = -1;
    public int pendingCount = -1;
    public Object pendingPayload = null;

    public BatchingUpdateCallback(iq7 listUpdateCallback) {
        this.wrapped = listUpdateCallback;
    }

    /**
     * Position and count are left stale on reset, which is harmless because type 0 makes them
     * ignored.
     */
    public final void dispatchPending() {
        int i = this.pendingType;
        if (i == 0) {
            return;
        }
        iq7 listUpdateCallback = this.wrapped;
        if (i == 1) {
            listUpdateCallback.c(this.pendingPosition, this.pendingCount);
        } else if (i == 2) {
            listUpdateCallback.d(this.pendingPosition, this.pendingCount);
        } else if (i == 3) {
            listUpdateCallback.b(this.pendingPosition, this.pendingCount, this.pendingPayload);
        }
        this.pendingPayload = null;
        this.pendingType = 0;
    }

    // Change event; merged with a pending change of the same payload that overlaps or touches it
    @Override
    public final void b(int i, int i2, Object obj) {
        if (this.pendingType == 3) {
            int i3 = this.pendingPosition + this.pendingCount;
            // Payload is compared by reference. Example: a pending change at 5 with count 3, then
            // a change at 8 with count 2, gives position 5 and count 10 - 5 = 5.
            if (i <= i3 && i + i2 >= this.pendingPosition && this.pendingPayload == obj) {
                this.pendingPosition = Math.min(i, this.pendingPosition);
                this.pendingCount = Math.max(i3, i + i2) - this.pendingPosition;
                return;
            }
        }
        dispatchPending();
        this.pendingPosition = i;
        this.pendingCount = i2;
        this.pendingPayload = obj;
        this.pendingType = 3;
    }

    // Insert event
    @Override
    public final void c(int i, int i2) {
        int i3;
        // An insert merges only at or inside the pending range. Example: a pending insert at 5
        // with count 3, then an insert at 7 with count 2, gives position 5 and count 5.
        if (this.pendingType != 1 || i < this.pendingPosition || i > (i3 = this.pendingCount) + this.pendingPosition) {
            dispatchPending();
            this.pendingPosition = i;
            this.pendingCount = i2;
            this.pendingType = 1;
            return;
        }
        this.pendingCount = i3 + i2;
        this.pendingPosition = Math.min(i, this.pendingPosition);
    }

    // Remove event
    @Override
    public final void d(int i, int i2) {
        int i3;
        // A remove merges when the pending position lies within the new range. Example: a pending
        // remove at 5 with count 2, then a remove at 3 with count 2, gives position 3 and count 4.
        if (this.pendingType != 2 || (i3 = this.pendingPosition) < i || i3 > i + i2) {
            dispatchPending();
            this.pendingPosition = i;
            this.pendingCount = i2;
            this.pendingType = 2;
            return;
        }
        this.pendingCount += i2;
        this.pendingPosition = i;
    }

    // Move event; never batched
    @Override
    public final void e(int i, int i2) {
        dispatchPending();
        this.wrapped.e(i, i2);
    }
}
