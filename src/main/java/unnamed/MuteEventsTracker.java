/*
 * Forwards mute and unmute callbacks to the inherited tracker. Each event is tagged with its type,
 * and the value is passed both alone and as a one-element list. getName reports the tracker's
 * name.
 */
package unnamed;

import java.util.List;

public final class MuteEventsTracker extends ItemBase {
    @Override
    public final void onMute(Integer num) {
        tracker.track(EventType.OnMute, num, (List<Integer>) ListHelpers.listOf(num));
    }

    @Override
    public final void onUnmute(Integer num) {
        tracker.track(EventType.OnUnMute, num, (List<Integer>) ListHelpers.listOf(num));
    }

    @Override
    public final String getName() {
        return this.tracker.name;
    }

    public MuteEventsTracker(Tracker tracker) {
        super(tracker);
    }
}
