/*
 * Holds what delayed work needs: the scheduler, a clock, a delegate, and a map of pending
 * runnables that starts empty. The log tag carries a shared prefix.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = Logger2.tagWithPrefix("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final WorkDelegate delegate;
    public final HashMap pendingRunnables = new HashMap<>();
    public final AdapterDelegate clock;

    public DelayedWorkTracker(WorkScheduler scheduler, AdapterDelegate clock, WidgetWordStore delegate) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.delegate = delegate;
    }
}
