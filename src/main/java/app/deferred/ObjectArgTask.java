/*
 * Holds an owner and a PlaybackQuality2 value, captured at construction, so that running it later
 * passes both to DeferredOwner.applyValue.
 */
package app.deferred;

import app.dispatch.PlaybackQuality2;

public final class ObjectArgTask implements Runnable {
    public final DeferredOwner owner;
    public final PlaybackQuality2 value;

    public ObjectArgTask(DeferredOwner owner, PlaybackQuality2 value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        DeferredOwner.applyValue(this.owner, this.value);
    }
}
