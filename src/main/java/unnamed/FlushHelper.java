/*
 * Asks the owner's scheduler to post 2, but only while the owner has a flush pending.
 */
package unnamed;

public final class FlushHelper {
    public final FlushOwner owner;

    public FlushHelper(FlushOwner owner) {
        this.owner = owner;
    }

    public final void flushIfNeeded() {
        FlushOwner owner = this.owner;
        if (owner.flushPending) {
            owner.scheduler.post(2);
        }
    }
}
