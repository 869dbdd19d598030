package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The queued events NotiOrchStore.updateEvents hands its mutator: a mutable copy of the stored list, which is saved back
 * after the mutator returns.
 */
public final class EventQueueEditor {
    public final List events;

    public EventQueueEditor(List events) {
        this.events = new ArrayList(events);
    }
}
