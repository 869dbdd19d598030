/*
 * Holds an owner and an int index so that running it later calls DeferredOwner.selectIndex with
 * both.
 */
package app.deferred;

public final class IntArgTask implements Runnable {
    public final DeferredOwner owner;
    public final int index;

    public IntArgTask(DeferredOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        DeferredOwner.selectIndex(this.owner, this.index);
    }
}
