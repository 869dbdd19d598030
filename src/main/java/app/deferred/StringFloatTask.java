/*
 * Holds an owner, a string and a float so that running it later passes all three to
 * DeferredOwner.applyText in that order.
 */
package app.deferred;

public final class StringFloatTask implements Runnable {
    public final DeferredOwner owner;
    public final String text;
    public final float scale;

    public StringFloatTask(DeferredOwner owner, String text, float scale) {
        this.owner = owner;
        this.text = text;
        this.scale = scale;
    }

    @Override
    public final void run() {
        DeferredOwner.applyText(this.owner, this.text, this.scale);
    }
}
