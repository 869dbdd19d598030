/*
 * Timer task that holds a delay, an owner, a handler and a dispatcher. When the timer fires, it
 * wraps itself in a DispatchTask with code 17 and runs that through
 * BackgroundTaskRunner.runSafely.
 */
package unnamed;

import java.util.TimerTask;

public final class DelayedDispatchTask extends TimerTask {
    public final long delayMs;
    public final DestroyTask owner;
    public final ScheduledHandler handler;
    public final Dispatcher dispatcher;

    public DelayedDispatchTask(long delayMs, DestroyTask owner, ScheduledHandler handler, Dispatcher dispatcher) {
        this.delayMs = delayMs;
        this.owner = owner;
        this.handler = handler;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        BackgroundTaskRunner.runSafely(new DispatchTask(this, 17));
    }
}
