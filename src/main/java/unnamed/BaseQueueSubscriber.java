/*
 * Base for an operator that moves upstream signals onto a Queue worker. b, onError and onComplete
 * put items or the terminal state into queue and error, then call drain, which schedules run on
 * the worker only when the inherited counter was 0. run picks one of three subclass drain loops by
 * fusion state: runFused once g has accepted output fusion, runSyncDrain when sourceMode is 1, and
 * runPlain otherwise. checkTerminated, requested, produced and limit are the shared state and
 * helpers for those loops.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class BaseQueueSubscriber extends BasicQueueSubscription implements ld4, Runnable {
    private static final long serialVersionUID = -8241002408341274697L;
    /**
     * upstream and queue are not set by the constructor, yet b, cancel, clear and isEmpty
     * dereference them, so both must be assigned before any signal or call arrives.
     */
    public UpstreamSubscription upstream;
    public FusedQueue queue;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;
    public int sourceMode;
    public long produced;
    public boolean outputFused;
    public final Queue worker;
    public final AtomicLong requested = new AtomicLong();
    public final int prefetch;
    public final int limit;

    public BaseQueueSubscriber(Queue worker, int prefetch) {
        this.worker = worker;
        this.prefetch = prefetch;
        // Prefetch minus a quarter of it, rounded down by the shift: prefetch 128 gives 128 - 32 =
        // 96.
        this.limit = prefetch - (prefetch >> 2);
    }

    /**
     * With sourceMode 2 the item argument is not offered, because the drain reads queue itself. A
     * failed offer turns into an error: upstream is cancelled, error is recorded and done is set,
     * so the drain delivers the failure.
     */
    @Override
    public final void b(Object t) {
        if (this.done) {
            return;
        }
        if (this.sourceMode == 2) {
            drain();
            return;
        }
        if (!this.queue.offer(t)) {
            this.upstream.cancel();
            this.error = new AppRuntimeException("Queue is full?!");
            this.done = true;
        }
        drain();
    }

    /**
     * A second terminal signal is not delivered downstream; an error arriving after done goes to
     * Analytics4.reportError instead.
     */
    @Override
    public final void onError(Throwable t) {
        if (this.done) {
            Analytics4.reportError(t);
            return;
        }
        this.error = t;
        this.done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        drain();
    }

    /**
     * requested grows and a drain is scheduled only when kuc.f accepts n; otherwise nothing
     * changes.
     */
    @Override
    public final void request(long n) {
        if (kuc.f(n)) {
            ApiRequest2.add(this.requested, n);
            drain();
        }
    }

    /**
     * When the counter was 0 no drain is running, so this thread clears queue itself. Otherwise
     * the running drain sees cancelled and clears it in checkTerminated.
     */
    @Override
    public final void cancel() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        this.upstream.cancel();
        this.worker.dispose();
        if (getAndIncrement() == 0) {
            this.queue.clear();
        }
    }

    // Schedules this runnable on the worker unless a drain is already in progress.
    public final void drain() {
        // Every caller increments the counter, but only the one that moves it from 0 schedules the
        // worker; later calls just record that more work arrived.
        if (getAndIncrement() != 0) {
            return;
        }
        this.worker.a(this);
    }

    @Override
    public final void run() {
        if (this.outputFused) {
            runFused();
        } else if (this.sourceMode == 1) {
            runSyncDrain();
        } else {
            runPlain();
        }
    }

    /**
     * Returns true when the loop must stop. An error is delivered as soon as done is set, even
     * with items still queued, and those items are cleared first. Completion waits until the queue
     * is empty. Both paths set cancelled, so any later check returns true at once.
     */
    public final boolean checkTerminated(boolean d, boolean empty, FlowSubscriber subscriber) {
        if (this.cancelled) {
            clear();
            return true;
        }
        if (d) {
            Throwable e = this.error;
            if (e != null) {
                this.cancelled = true;
                clear();
                subscriber.onError(e);
                this.worker.dispose();
                return true;
            }
            if (empty) {
                this.cancelled = true;
                subscriber.onComplete();
                this.worker.dispose();
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only async output fusion: when bit 2 of the requested mode is set it marks
     * outputFused and answers 2, otherwise it answers 0 and no fusion takes place.
     */
    @Override
    public final int g(int mode) {
        if ((mode & 2) != 0) {
            this.outputFused = true;
            return 2;
        }
        return 0;
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    public abstract void runFused();

    public abstract void runPlain();

    public abstract void runSyncDrain();
}
