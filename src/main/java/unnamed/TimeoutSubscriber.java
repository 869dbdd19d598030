/*
 * An Rx observer that relays items downstream and fails with TimeoutException when no new item
 * follows the latest one within the timeout. No timer runs before the first item. Each onNext
 * cancels the pending timer and schedules a ProgressRunnable tagged with the new index; onTimeout
 * acts only if that index is still current. Completion, error and timeout race to set
 * Long.MAX_VALUE, so only one terminal event reaches downstream, and the winner disposes the
 * worker.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

// The counter holds the index of the latest item, or Long.MAX_VALUE once terminated
public final class TimeoutSubscriber extends AtomicLong implements Observer, Disposable, TimeoutHandler {
    private static final long serialVersionUID = 3764492702657003550L;
    public final Observer downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final ScheduledWorker scheduler;
    public final TimerSlot timerTask;
    public final AtomicReference upstream;

    public TimeoutSubscriber(Observer observer2, long j, ScheduledWorker worker) {
        super();
        // The unit is fixed to seconds, so the timeout passed in is read as seconds.
        TimeUnit timeUnit = TimeUnit.SECONDS;
        this.downstream = observer2;
        this.timeout = j;
        this.unit = timeUnit;
        this.scheduler = worker;
        this.timerTask = new TimerSlot();
        this.upstream = new AtomicReference<>();
    }

    @Override
    public void dispose() {
        // Cancels upstream and the worker; the downstream observer is not notified.
        DisposableRefs.dispose(this.upstream);
        this.scheduler.dispose();
    }

    @Override
    public void onComplete() {
        // Only the first terminal call gets past getAndSet; a repeated onComplete is ignored.
        if (getAndSet(Long.MAX_VALUE) != Long.MAX_VALUE) {
            TimerSlot timerSlot = this.timerTask;
            timerSlot.getClass();
            DisposableRefs.dispose(timerSlot);
            this.downstream.onComplete();
            this.scheduler.dispose();
        }
    }

    @Override
    public void onError(Throwable th) {
        if (getAndSet(Long.MAX_VALUE) == Long.MAX_VALUE) {
            // An error after termination goes to the error reporter instead of downstream.
            Analytics4.reportError(th);
            return;
        }
        TimerSlot timerSlot = this.timerTask;
        timerSlot.getClass();
        DisposableRefs.dispose(timerSlot);
        this.downstream.onError(th);
        this.scheduler.dispose();
    }

    @Override
    public void onNext(Object obj) {
        long j = get();
        // A failed compareAndSet means a timeout or terminal event won, so the item is dropped.
        if (j == Long.MAX_VALUE || !compareAndSet(j, j + 1)) {
            return;
        }
        AtomicReference timer = this.timerTask;
        ((Disposable) timer.get()).dispose();
        this.downstream.onNext(obj);
        // The timer carries the new index. For example, after the third item (j=2) it carries 3,
        // so onTimeout(3) only fires if no fourth item arrived first.
        ProgressRunnable progressRunnable = new ProgressRunnable(1 + j, this);
        long j2 = this.timeout;
        TimeUnit timeUnit = this.unit;
        Disposable disposable2Schedule = this.scheduler.schedule(progressRunnable, j2, timeUnit);
        timer.getClass();
        // The new timer takes the slot; the old one was already disposed above.
        DisposableRefs.replace(timer, disposable2Schedule);
    }

    @Override
    public void onSubscribe(Disposable disposable2) {
        // setOnce lets only the first upstream be stored.
        DisposableRefs.setOnce(this.upstream, disposable2);
    }

    @Override
    public void onTimeout(long j) {
        // Succeeds only if no item or terminal event has changed the counter since this timer was
        // scheduled.
        if (compareAndSet(j, Long.MAX_VALUE)) {
            DisposableRefs.dispose(this.upstream);
            TimeoutException timeoutException = new TimeoutException(ErrorHelper.timeoutMessage(this.timeout, this.unit));
            this.downstream.onError(timeoutException);
            this.scheduler.dispose();
        }
    }
}
