/*
 * Holds an owner so that running it later calls DeferredOwner.clearState on it.
 */
package app.deferred;

public final class NoArgTask implements Runnable {
    public final DeferredOwner owner;

    public NoArgTask(DeferredOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DeferredOwner.clearState(this.owner);
    }
}
