/*
 * A Completable that, on each subscription, subscribes the observer to the wrapped source with
 * RxJava's timeout operator applied using the stored delay, unit and scheduler, so the observer
 * sees the source's own completion or error unless the time runs out first.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

public final class DelayedSource extends Completable {
    public final Completable source;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DelayedSource(Completable source, long delay, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        // The timer counts from subscription; if it fires first the observer gets a TimeoutException.
        this.source.timeout(this.delay, this.unit, this.scheduler).subscribe(observer);
    }
}
