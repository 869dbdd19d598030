/*
 * Coroutine that owns a ChannelCore and forwards channel operations to it. receive, poll,
 * iteration, transform and fold go straight through, and close closes without cancelling.
 * Cancellation closes the channel with cancel set before the coroutine's own cancellation runs.
 * Completion clears the channel's callback, and registerHandler lets at most one close handler be
 * installed on the channel through an atomic field.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.CoroutineContext;

public final class JobDeferredImpl extends AbstractCoroutine implements Continuation3, AppEventSource {
    public final ChannelCore job;

    public JobDeferredImpl(CoroutineContext coroutineContext, ChannelCore channelCore) {
        super(coroutineContext, true, true);
        this.job = channelCore;
    }

    @Override
    public final void onCancelled(boolean z, Throwable th) {
        // The exception is passed to handleCoroutineException only when closing the channel with
        // it fails and z is false.
        if (!this.job.closeWith(false, th) && !z) {
            AppUtils6.handleCoroutineException(this.context, th);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        SharedUtils.clearCallback(this.job);
    }

    public final void registerHandler(CompletionHandler completionHandler) {
        boolean z;
        ChannelCore flow = this.job;
        flow.getClass();
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = ChannelCore.updater;
        // First tries to install the handler into an empty slot; a failed swap whose field is
        // still null is retried, and a non-null field moves on to the checks below.
        do {
            if (atomicReferenceFieldUpdater.compareAndSet(flow, null, completionHandler)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(flow) == null);
        while (true) {
            Object obj = atomicReferenceFieldUpdater.get(flow);
            ApiIdentityProperty apiIdentityProperty = FlowStates.expected;
            // Any value other than the expected marker means the slot is taken: the handling
            // marker means a previous handler already ran, anything else is a live handler, and
            // both throw IllegalStateException.
            if (obj != apiIdentityProperty) {
                if (obj != FlowStates.handling) {
                    throw new IllegalStateException(("Another handler is already registered: " + obj).toString());
                }
                throw new IllegalStateException("Another handler was already registered and successfully invoked");
            }
            ApiIdentityProperty apiIdentityProperty2 = FlowStates.handling;
            // Swaps expected to handling; if another thread changes the field first, z is false
            // and the outer loop re-reads it, so the handler runs at most once and only on the
            // thread that won the swap.
            while (true) {
                if (atomicReferenceFieldUpdater.compareAndSet(flow, apiIdentityProperty, apiIdentityProperty2)) {
                    z = true;
                    break;
                } else if (atomicReferenceFieldUpdater.get(flow) != apiIdentityProperty) {
                    z = false;
                    break;
                }
            }
            if (z) {
                // Runs immediately with the channel's close cause, since the expected marker was
                // found in place of an empty slot.
                completionHandler.invoke(flow.closeCause());
                return;
            }
        }
    }

    @Override
    public final Object transform(Object obj) {
        return this.job.transform(obj);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Cancelling twice does nothing; a null argument is replaced by a JobCancellationException
        // carrying this coroutine's name.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new JobCancellationException(nameString(), null, this);
        }
        cancelImpl(cancellationException);
    }

    @Override
    public final Object receive(ResultCollector resultCollector) {
        ChannelCore flow = this.job;
        flow.getClass();
        return ChannelCore.receiveInternal(flow, resultCollector);
    }

    @Override
    public final Object poll() {
        return this.job.poll();
    }

    @Override
    public final FlowIterator iterator() {
        ChannelCore flow = this.job;
        flow.getClass();
        return new FlowIterator(flow);
    }

    @Override
    public final boolean close(Throwable th) {
        return this.job.closeWith(false, th);
    }

    @Override
    public final void cancelImpl(CancellationException cancellationException) {
        // The channel is closed with cancel set before cancelInternal runs, and both use the
        // converted exception.
        CancellationException cancellationException2 = CancellableTask.toCancellationException(this, cancellationException);
        this.job.closeWith(true, cancellationException2);
        cancelInternal(cancellationException2);
    }

    @Override
    public final Object fold(Continuation continuation2, Object obj) {
        return this.job.fold(continuation2, obj);
    }
}
