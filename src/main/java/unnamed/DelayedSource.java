package unnamed;

import io.reactivex.rxjava3.core.Completable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedSource extends Completable {
    public final Completable source;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler4 scheduler;

    public DelayedSource(Completable source, long delay, TimeUnit unit, Scheduler4 scheduler) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(AdLoadCallback observer) {
        DisposableContainer set = new DisposableContainer(0);
        observer.onAdLoaded(set);
        AtomicBoolean gate = new AtomicBoolean();
        DelayedRunnable delayedTask = new DelayedRunnable(this, gate, set, observer, 1);
        // The timer is scheduled before subscribing to the source, so the delay counts from
        // subscription. Both callbacks share the same gate.
        set.add(this.scheduler.scheduleDirect(delayedTask, this.delay, this.unit));
        this.source.subscribe(new ActionDispatcher3(12, set, gate, observer));
    }
}
