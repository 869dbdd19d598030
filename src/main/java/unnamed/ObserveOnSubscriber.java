/*
 * Relays items from an upstream subscription to a downstream subscriber through a queue, drained
 * by runPlain, runFused or runSyncDrain. onSubscribe first tries to fuse with a queue the source
 * offers and otherwise allocates a queue of prefetch capacity. The drains share the queue, the
 * produced count, the requested counter and a missed counter read through get() and addAndGet(),
 * which makes a drain loop again when more signals arrived while it ran. Items are asked from
 * upstream again in batches of limit.
 */
package unnamed;

public final class ObserveOnSubscriber extends BaseQueueSubscriber {
    private static final long serialVersionUID = -4547113800637756442L;
    public final FlowSubscriber downstream;

    public ObserveOnSubscriber(FlowSubscriber flowSubscriber, Worker worker, int prefetch) {
        super(worker, prefetch);
        this.downstream = flowSubscriber;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // The setup below only runs when setOnce accepts this subscription.
        if (SubscriptionHelper.setOnce(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof FusedQueue) {
                CombinedContract combinedContract = (FusedQueue) subscription;
                int requestFusion = combinedContract.requestFusion(7);
                // Mode 1: the source is treated as already complete, so done is set at once and
                // nothing is requested from upstream.
                if (requestFusion == 1) {
                    this.sourceMode = 1;
                    this.queue = combinedContract;
                    this.done = true;
                    this.downstream.onSubscribe(this);
                    return;
                }
                // Mode 2: items arrive in the fused queue but still need demand, so prefetch items
                // are requested after downstream has subscribed.
                if (requestFusion == 2) {
                    this.sourceMode = 2;
                    this.queue = combinedContract;
                    this.downstream.onSubscribe(this);
                    subscription.request(this.prefetch);
                    return;
                }
            }
            // Without fusion a new queue of prefetch capacity takes the items; downstream gets
            // onSubscribe before the first request so it is set up before any item arrives.
            this.queue = new SpscArrayQueue(this.prefetch);
            this.downstream.onSubscribe(this);
            subscription.request(this.prefetch);
        }
    }

    @Override
    public final void runPlain() {
        long carried;
        FlowSubscriber flowSubscriber = this.downstream;
        SimpleQueue simpleQueue = this.queue;
        // The emission count resumes from the last exit, so one batch of limit can span several
        // drain passes.
        long emitted = this.produced;
        int missed = 1;
        while (true) {
            long requestedCount = this.requested.get();
            // done is read before poll, so an empty queue seen with done set means nothing more
            // can arrive.
            while (emitted != requestedCount) {
                boolean isDone = this.done;
                Object poll;
                try {
                    poll = simpleQueue.poll();
                } catch (Throwable ex) {
                    // After a fatal error is rethrown, a failed poll cancels upstream, drops
                    // queued items, reports the error and releases the worker.
                    MediaUtils.rethrowFatal(ex);
                    this.cancelled = true;
                    this.upstream.cancel();
                    simpleQueue.clear();
                    flowSubscriber.onError(ex);
                    this.worker.dispose();
                    return;
                }
                boolean isEmpty = poll == null;
                if (checkTerminated(isDone, isEmpty, flowSubscriber)) {
                    return;
                }
                if (isEmpty) {
                    break;
                }
                flowSubscriber.onNext(poll);
                emitted++;
                // For example with limit 3, after the third item the requested counter drops by 3
                // (unless unbounded at Long.MAX_VALUE), upstream is asked for 3 more and emitted
                // restarts at 0.
                if (emitted == this.limit) {
                    if (requestedCount != Long.MAX_VALUE) {
                        requestedCount = this.requested.addAndGet(-emitted);
                    }
                    this.upstream.request(emitted);
                    emitted = 0;
                }
            }
            // With demand used up, a pending completion or error over an empty queue is still
            // delivered instead of waiting for a new request.
            if (emitted == requestedCount && checkTerminated(this.done, simpleQueue.isEmpty(), flowSubscriber)) {
                return;
            }
            // If more signals came in while draining, loop again with the new count; otherwise
            // save emitted and subtract the handled count, leaving only when it reaches zero.
            int current = get();
            if (missed != current) {
                carried = emitted;
                missed = current;
            } else {
                this.produced = emitted;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                } else {
                    carried = emitted;
                }
            }
            emitted = carried;
        }
    }

    @Override
    public final void runFused() {
        int missed = 1;
        while (!this.cancelled) {
            boolean isDone = this.done;
            // In fused output onNext(null) only tells the downstream that items can be taken; it
            // pulls them itself through poll().
            this.downstream.onNext(null);
            // done was read before the signal, so the terminal event always follows the last
            // availability signal.
            if (isDone) {
                this.cancelled = true;
                Throwable err = this.error;
                if (err != null) {
                    this.downstream.onError(err);
                } else {
                    this.downstream.onComplete();
                }
                this.worker.dispose();
                return;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public final void runSyncDrain() {
        FlowSubscriber flowSubscriber = this.downstream;
        SimpleQueue simpleQueue = this.queue;
        long emitted = this.produced;
        int missed = 1;
        while (true) {
            long requestedCount = this.requested.get();
            while (emitted != requestedCount) {
                Object poll;
                try {
                    poll = simpleQueue.poll();
                } catch (Throwable ex) {
                    MediaUtils.rethrowFatal(ex);
                    this.cancelled = true;
                    this.upstream.cancel();
                    flowSubscriber.onError(ex);
                    this.worker.dispose();
                    return;
                }
                if (this.cancelled) {
                    return;
                }
                // In mode 1 nothing is requested upstream and a null poll marks the end, so the
                // stream completes and the worker is released.
                if (poll == null) {
                    this.cancelled = true;
                    flowSubscriber.onComplete();
                    this.worker.dispose();
                    return;
                }
                flowSubscriber.onNext(poll);
                emitted++;
            }
            if (this.cancelled) {
                return;
            }
            // Demand exhausted: an empty queue still ends the stream now rather than waiting for
            // more requests.
            if (simpleQueue.isEmpty()) {
                this.cancelled = true;
                flowSubscriber.onComplete();
                this.worker.dispose();
                return;
            } else {
                int current = get();
                if (missed != current) {
                    missed = current;
                } else {
                    this.produced = emitted;
                    missed = addAndGet(-missed);
                    if (missed == 0) {
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final Object poll() {
        // Called by a fused downstream; each item taken counts toward limit, e.g. with limit 4 the
        // fourth poll resets produced to 0 and requests 4, while mode 1 skips this because nothing
        // is requested.
        Object poll = this.queue.poll();
        if (poll != null && this.sourceMode != 1) {
            long next = this.produced + 1;
            if (next == this.limit) {
                this.produced = 0L;
                this.upstream.request(next);
            } else {
                this.produced = next;
            }
        }
        return poll;
    }
}
