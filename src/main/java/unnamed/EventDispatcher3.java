/*
 * Delivers one player event to every listener of the owner's target when run: kind 0 as a
 * playback-quality change, kind 1 as an error, and any other kind as a state change. Each listener
 * gets target.getInstance() with the stored value.
 */
package unnamed;

import java.util.Iterator;

public final class EventDispatcher3 implements Runnable {
    public final int kind;
    public final PlayerEventDispatcher owner;
    public final int value;

    /**
     * The value comes before the kind in the arguments, so callers must not swap them.
     */
    public EventDispatcher3(PlayerEventDispatcher owner, int value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        ActionTarget target;
        // kind selects which listener callback receives the value
        switch (this.kind) {
            case 0:
                int quality = this.value;
                Helpers.requireNonNullParam(quality, "$playbackQuality");
                // The target is read from the owner when run executes, not when the object is
                // built.
                target = owner.target;
                Iterator iterator = target.getListeners().iterator();
                while (iterator.hasNext()) {
                    ((PlayerListener2) iterator.next()).onPlaybackQualityChange(target.getInstance(), quality);
                }
                break;
            case 1:
                int error = this.value;
                Helpers.requireNonNullParam(error, "$playerError");
                target = owner.target;
                Iterator iterator2 = target.getListeners().iterator();
                while (iterator2.hasNext()) {
                    ((PlayerListener2) iterator2.next()).onError(target.getInstance(), error);
                }
                break;
            // The state-change branch handles every kind other than 0 and 1.
            default:
                int state = this.value;
                Helpers.requireNonNullParam(state, "$playerState");
                target = owner.target;
                Iterator iterator3 = target.getListeners().iterator();
                while (iterator3.hasNext()) {
                    ((PlayerListener2) iterator3.next()).onStateChange(target.getInstance(), state);
                }
                break;
        }
    }
}
