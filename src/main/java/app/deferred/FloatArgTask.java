/*
 * Holds an owner and a float so that running it later calls DeferredOwner.setAmount with both
 * captured values.
 */
package app.deferred;

public final class FloatArgTask implements Runnable {
    public final DeferredOwner owner;
    public final float amount;

    public FloatArgTask(DeferredOwner owner, float amount) {
        this.owner = owner;
        this.amount = amount;
    }

    @Override
    public final void run() {
        DeferredOwner.setAmount(this.owner, this.amount);
    }
}
