/*
 * Holds an owner, a string and a float so that running it later passes all three to
 * DeferredOwner.applyTextAlt, not applyText.
 */
package app.deferred;

public final class StringFloatAltTask implements Runnable {
    public final DeferredOwner owner;
    public final String text;
    public final float scale;

    public StringFloatAltTask(DeferredOwner owner, String text, float scale) {
        this.owner = owner;
        this.text = text;
        this.scale = scale;
    }

    @Override
    public final void run() {
        DeferredOwner.applyTextAlt(this.owner, this.text, this.scale);
    }
}
