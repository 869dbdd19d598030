/*
 * A Completable that completes after a fixed delay. Each subscription starts a fresh
 * Completable.timer with the stored timeout, unit and scheduler and passes the timer's completion
 * to the observer.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Scheduler;
import java.util.concurrent.TimeUnit;

public final class TimeoutObservable2 extends Completable {
    public final long timeout;

    public final TimeUnit unit;

    public final Scheduler scheduler;

    public TimeoutObservable2(long timeout, TimeUnit unit, Scheduler scheduler) {
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        // Because a new timer starts per subscriber, two subscribers each wait the full timeout
        // independently.
        Completable.timer(this.timeout, this.unit, this.scheduler).subscribe(observer);
    }
}
