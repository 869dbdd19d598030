/*
 * A Single that, on subscription, hands a tbc task to the observer and then schedules that same
 * task on the given Scheduler after timeoutMillis milliseconds.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class TimeoutObservable extends Single {
    public final long timeoutMillis;
    public final Scheduler source;

    public TimeoutObservable(long j, Scheduler scheduler) {
        this.timeoutMillis = j;
        this.source = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        tbc task = new tbc(singleObserver);
        // The observer receives the task before scheduling, so it holds the task before the
        // delayed work can run.
        singleObserver.a(task);
        // The Disposable returned by source.c is stored inside the task, so disposing the task
        // also reaches the scheduled work.
        DisposableHelper.replace(task, this.source.c(task, this.timeoutMillis, TimeUnit.MILLISECONDS));
    }
}
