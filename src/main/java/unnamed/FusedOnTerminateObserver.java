/*
 * Relays signals from an upstream Signal to a downstream SingleEmitter and runs an onTerminate
 * action at most once. The action runs on completion, error or dispose. The inherited atomic
 * integer serves as the once-flag: runOnTerminate moves it from 0 to 1, so later terminal events
 * skip the action. When upstream is QueueFuseable, poll, clear and isEmpty go straight to its
 * queue. In that mode a null from poll also counts as termination.
 */
package unnamed;

public final class FusedOnTerminateObserver extends NoOfferAtomicInteger implements SingleEmitter {
    private static final long serialVersionUID = 4109457741734051389L;
    public final SingleEmitter downstream;
    public final RunnableTask2 onTerminate;
    public boolean fusionEnabled;
    public Signal upstream;
    public QueueFuseable queue;

    public FusedOnTerminateObserver(SingleEmitter singleEmitter, RunnableTask2 runnableTask2) {
        this.downstream = singleEmitter;
        this.onTerminate = runnableTask2;
    }

    @Override // unnamed.SingleEmitter
    public final void onSubscribe(Signal signal) {
        // Only a signal accepted by Dispatcher3.validate is stored. Downstream receives this
        // object rather than upstream, so its dispose and fusion calls pass through here.
        if (Dispatcher3.validate(this.upstream, signal)) {
            this.upstream = signal;
            if (signal instanceof QueueFuseable) {
                this.queue = (QueueFuseable) signal;
            }
            this.downstream.onSubscribe(this);
        }
    }

    public final void runOnTerminate() {
        // compareAndSet lets only the first termination run the action, even if completion and
        // dispose race. A throwable from the action goes to Errors2.rethrowFatal and then to
        // Analytics4.reportError instead of reaching the caller directly.
        if (compareAndSet(0, 1)) {
            try {
                this.onTerminate.run();
            } catch (Throwable th) {
                Errors2.rethrowFatal(th);
                Analytics4.reportError(th);
            }
        }
    }

    @Override // unnamed.Cancellable
    public final void dispose() {
        // upstream is set only in onSubscribe, so dispose before subscription throws
        // NullPointerException. Upstream is cancelled before the action runs.
        Signal disposable = this.upstream;
        disposable.dispose();
        runOnTerminate();
    }

    @Override // unnamed.QueueFuseable
    public final int requestFusion(int i) {
        QueueFuseable queueFuseable = this.queue;
        // Returns 0 when upstream has no queue or when the requested mode has bit 4 set. In either
        // case no fusion takes place and the queue methods are not used.
        if (queueFuseable == null || (i & 4) != 0) {
            return 0;
        }
        int q = queueFuseable.requestFusion(i);
        if (q != 0) {
            // Only a returned mode of 1 sets fusionEnabled. That flag makes a null from poll run
            // the terminate action.
            this.fusionEnabled = q == 1;
        }
        return q;
    }

    @Override // unnamed.QueueFuseable
    public final void clear() {
        this.queue.clear();
    }

    @Override // unnamed.QueueFuseable
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override // unnamed.SingleEmitter
    public final void onComplete() {
        // Downstream sees the terminal signal before the action runs. The error path keeps the
        // same order.
        this.downstream.onComplete();
        runOnTerminate();
    }

    @Override // unnamed.SingleEmitter
    public final void onError(Throwable th) {
        this.downstream.onError(th);
        runOnTerminate();
    }

    @Override // unnamed.SingleEmitter
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override // unnamed.QueueFuseable
    public final Object poll() {
        Object poll = this.queue.poll();
        // A non-null item, or a null outside mode 1, is returned unchanged. A null in mode 1 means
        // the queue is exhausted, so the action runs before returning.
        if (poll != null || !this.fusionEnabled) {
            return poll;
        }
        runOnTerminate();
        return poll;
    }
}
