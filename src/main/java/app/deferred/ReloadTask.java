/*
 * Holds an owner so that running it later calls DeferredOwner.reload on it.
 */
package app.deferred;

public final class ReloadTask implements Runnable {
    public final DeferredOwner owner;

    public ReloadTask(DeferredOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DeferredOwner.reload(this.owner);
    }
}
