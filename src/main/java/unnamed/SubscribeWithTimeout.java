/*
 * Operator that subscribes to its upstream through a TimeoutSubscriber. The subscriber wraps the
 * downstream emitter in a SerializedObserver and uses the given timeout and a queue taken from the
 * scheduler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class SubscribeWithTimeout extends UpstreamOperator {

    public final Scheduler4 scheduler;
    public final long timeout;
    public final TimeUnit timeUnit;

    public SubscribeWithTimeout(UpstreamSource upstream, long timeout, Scheduler4 scheduler) {
        super(upstream);
        // The unit is always seconds, so a timeout of 5 means five seconds.
        this.timeUnit = TimeUnit.SECONDS;
        this.timeout = timeout;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Event emitter) {
        SerializedObserver emitterImpl = new SerializedObserver(emitter);
        final Queue queue = scheduler.newQueue();
        upstream.subscribe(new TimeoutSubscriber(emitterImpl, this.timeout, this.timeUnit, queue));
    }
}
