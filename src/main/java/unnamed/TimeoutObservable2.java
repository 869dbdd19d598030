package unnamed;

import io.reactivex.rxjava3.core.Completable;
import java.util.concurrent.TimeUnit;

public final class TimeoutObservable2 extends Completable {
    public final long timeout;

    public final TimeUnit unit;

    public final Scheduler4 scheduler;

    public TimeoutObservable2(long timeout, TimeUnit unit, Scheduler4 scheduler) {
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(AdLoadCallback observer) {
        DisposableCompletion timeout = new DisposableCompletion(observer);
        // The observer receives the disposable before the timer is scheduled. The scheduled handle
        // is then put into it through DisposableSlots.replace.
        observer.onSubscribe(timeout);
        DisposableSlots.replace(timeout, this.scheduler.schedule(timeout, this.timeout, this.unit));
    }
}
