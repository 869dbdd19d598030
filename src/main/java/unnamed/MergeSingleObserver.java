/*
 * Inner observer for one source in a merge: it holds its own upstream disposable as its atomic
 * value and reports every outcome to the shared MergeCoordinator. Errors are collected and dispose
 * the upstream and the other sources. A success is emitted directly when the coordinator's work
 * counter is free, or queued for the drain loop otherwise. The remaining counter decides when the
 * merged stream terminates.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MergeSingleObserver extends AtomicReference implements Observer2, Signal {
    private static final long serialVersionUID = -502562646270949838L;
    public final MergeCoordinator parent;

    public MergeSingleObserver(MergeCoordinator mergeCoordinator) {
        this.parent = mergeCoordinator;
    }

    @Override // unnamed.Signal
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // unnamed.Observer2
    public final void onError(Throwable th) {
        MergeCoordinator mergeCoordinator = this.parent;
        // Removing itself first keeps the coordinator's set from later disposing an observer that
        // has already finished.
        mergeCoordinator.disposables.remove(this);
        ErrorQueue errorQueue = mergeCoordinator.errors;
        errorQueue.getClass();
        // When the error cannot be added to the collected errors, it goes to
        // Analytics4.reportError and nothing else changes.
        if (!ErrorHelper.addThrowable(errorQueue, th)) {
            Analytics4.reportError(th);
            return;
        }
        mergeCoordinator.upstream.dispose();
        mergeCoordinator.disposables.dispose();
        mergeCoordinator.remaining.decrementAndGet();
        // Only the caller that moves the work counter from 0 enters drain; others leave their
        // increment for the running drain to see.
        if (mergeCoordinator.getAndIncrement() == 0) {
            mergeCoordinator.drain();
        }
    }

    @Override // unnamed.Observer2
    public final void onSubscribe(Signal signal) {
        DisposableHelper.setOnce(this, signal);
    }

    @Override // unnamed.Observer2
    public final void onSuccess(Object obj) {
        boolean z;
        ItemQueue itemQueue;
        MergeCoordinator mergeCoordinator = this.parent;
        mergeCoordinator.disposables.remove(this);
        // Fast path: winning the 0 to 1 swap gives this thread exclusive emission, so the value
        // bypasses the queue.
        if (mergeCoordinator.get() == 0 && mergeCoordinator.compareAndSet(0, 1)) {
            mergeCoordinator.downstream.onNext(obj);
            // Example: with one source left, remaining drops from 1 to 0, and an absent or empty
            // queue lets the stream end here with the collected error or with completion.
            if (mergeCoordinator.remaining.decrementAndGet() == 0) {
                z = true;
            } else {
                z = false;
            }
            ItemQueue itemQueue2 = (ItemQueue) mergeCoordinator.queue.get();
            if (z && (itemQueue2 == null || itemQueue2.isEmpty())) {
                ErrorQueue errorQueue = mergeCoordinator.errors;
                errorQueue.getClass();
                Throwable terminate = ErrorHelper.terminate(errorQueue);
                if (terminate != null) {
                    mergeCoordinator.downstream.onError(terminate);
                    return;
                } else {
                    mergeCoordinator.downstream.onComplete();
                    return;
                }
            } else if (mergeCoordinator.decrementAndGet() == 0) {
                return;
            } else {
                mergeCoordinator.drain();
                return;
            }
        }
        AtomicReference atomicReference = mergeCoordinator.queue;
        while (true) {
            itemQueue = (ItemQueue) atomicReference.get();
            if (itemQueue != null) {
                break;
            }
            // Created lazily and installed by compare-and-set; if another thread installs one
            // first, the loop picks up that queue instead.
            itemQueue = new ItemQueue(Queues.bufferSize);
            do {
                if (atomicReference.compareAndSet(null, itemQueue)) {
                    break;
                }
            } while (atomicReference.get() == null);
        }
        // Offers are locked on the queue because several sources may add at the same time.
        synchronized (itemQueue) {
            itemQueue.offer(obj);
        }
        mergeCoordinator.remaining.decrementAndGet();
        if (mergeCoordinator.getAndIncrement() == 0) {
            mergeCoordinator.drain();
        }
    }
}
