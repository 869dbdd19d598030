package unnamed;

import kotlin.jvm.functions.Function0;

/** One step of AudioWaitPacer's queue: its label, the delay before it runs and the action to run. */
public final class QueuedStep {
    public final String label;
    public final long delayMs;
    public final Function0 action;

    public QueuedStep(String label, long delayMs, Function0 action) {
        this.label = label;
        this.delayMs = delayMs;
        this.action = action;
    }
}
