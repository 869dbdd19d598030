/*
 * Inner observer for one merged source; it hands its value or its end to a shared
 * MergeCoordinator. A signal either wins the coordinator's own atomic counter from 0 to 1 and
 * emits directly, or puts its value in a queue shared by all inner observers and leaves emission
 * to drainLoop. wip counts the sources that are still active.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class MergeSingleObserver2 extends AtomicReference implements Consumer2, Disposable {
    private static final long serialVersionUID = -502562646270949838L;
    public final MergeCoordinator parent;

    public MergeSingleObserver2(MergeCoordinator parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Stored in this AtomicReference so that dispose can cancel it.
        DisposableHelper.replace(this, d);
    }

    @Override
    public final void onSuccess(Object value) {
        MergeCoordinator coordinator = this.parent;
        coordinator.disposables.remove(this);
        if (coordinator.get() == 0 && coordinator.compareAndSet(0, 1)) {
            // s is read before emitting so that completion can follow the value.
            boolean s = coordinator.wip.decrementAndGet() == 0;
            if (coordinator.requested.get() == 0L) {
                // Nothing requested: keep the value for the drain loop.
                AtomicReference queueRef = coordinator.queue;
                // The queue is created on first use. If another observer installs one first, the
                // CAS fails and the loop offers into that queue.
                while (true) {
                    SpscQueue spscQueue = (SpscQueue) queueRef.get();
                    if (spscQueue == null) {
                        spscQueue = new SpscQueue(QueueDefaults.BUFFER_SIZE);
                        if (!ViewFactory.casQueue(queueRef, spscQueue)) {
                            continue;
                        }
                    }
                    // Synchronized because several inner observers offer into the same queue.
                    synchronized (spscQueue) {
                        spscQueue.offer(value);
                    }
                    break;
                }
            } else {
                coordinator.downstream.onNext(value);
                SpscQueue spscQueue = (SpscQueue) coordinator.queue.get();
                // E.g. when wip goes from 1 to 0 and the queue is empty, the value is emitted,
                // followed by onError with the collected error or by onComplete.
                if (s && (spscQueue == null || spscQueue.isEmpty())) {
                    Throwable ex = ErrorHelper.terminate(coordinator.errors);
                    if (ex != null) {
                        coordinator.downstream.onError(ex);
                        return;
                    }
                    coordinator.downstream.onComplete();
                    return;
                }
                // One unit of demand is used up; with a bounded limit, one more upstream item
                // replaces the finished source.
                ApiRequest2.produced(coordinator.requested, 1L);
                if (coordinator.limit != Integer.MAX_VALUE) {
                    coordinator.upstream.request(1L);
                }
            }
            // A nonzero result means other signals arrived while this thread held the counter, so
            // drainLoop handles them.
            if (coordinator.decrementAndGet() == 0) {
                return;
            }
            coordinator.drainLoop();
            return;
        }
        AtomicReference queueRef = coordinator.queue;
        SpscQueue spscQueue;
        do {
            spscQueue = (SpscQueue) queueRef.get();
            if (spscQueue != null) {
                break;
            }
            spscQueue = new SpscQueue(QueueDefaults.BUFFER_SIZE);
        } while (!ViewFactory.casQueue(queueRef, spscQueue));
        synchronized (spscQueue) {
            spscQueue.offer(value);
        }
        coordinator.wip.decrementAndGet();
        // Only the call that moves the counter up from 0 enters drainLoop; any other call leaves
        // its queued value for that loop.
        if (coordinator.getAndIncrement() != 0) {
            return;
        }
        coordinator.drainLoop();
    }

    @Override
    public final void onError(Throwable e) {
        MergeCoordinator coordinator = this.parent;
        DisposableContainer ds = coordinator.disposables;
        ds.remove(this);
        // When addThrowable returns true the whole merge stops: upstream is cancelled, the other
        // sources are disposed and drain delivers the error. Otherwise the error goes to
        // Analytics4.reportError.
        if (ErrorHelper.addThrowable(coordinator.errors, e)) {
            coordinator.upstream.cancel();
            ds.dispose();
            coordinator.wip.decrementAndGet();
            coordinator.drain();
            return;
        }
        Analytics4.reportError(e);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
        MergeCoordinator coordinator = this.parent;
        int limit = coordinator.limit;
        FlowSubscriber downstream = coordinator.downstream;
        AtomicInteger wip = coordinator.wip;
        coordinator.disposables.remove(this);
        if (coordinator.get() == 0 && coordinator.compareAndSet(0, 1)) {
            boolean d = wip.decrementAndGet() == 0;
            SpscQueue spscQueue = (SpscQueue) coordinator.queue.get();
            if (d && (spscQueue == null || spscQueue.isEmpty())) {
                Throwable ex = ErrorHelper.terminate(coordinator.errors);
                if (ex != null) {
                    downstream.onError(ex);
                    return;
                }
                downstream.onComplete();
                return;
            }
            // A completed source with nothing to emit still frees a slot, so one more upstream
            // item is requested when the limit is bounded.
            if (limit != Integer.MAX_VALUE) {
                coordinator.upstream.request(1L);
            }
            if (coordinator.decrementAndGet() == 0) {
                return;
            }
            coordinator.drainLoop();
            return;
        }
        wip.decrementAndGet();
        if (limit != Integer.MAX_VALUE) {
            coordinator.upstream.request(1L);
        }
        coordinator.drain();
    }
}
