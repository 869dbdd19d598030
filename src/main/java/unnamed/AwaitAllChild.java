/*
 * Resumes a continuation once a group of awaited deferred jobs has settled, using one node per job
 * that all share one JobsAwaiter. A non-null cause resumes the continuation with an exceptional
 * result and disposes the handlers in the disposer slot. A null cause counts this job as done, and
 * the call that drops the shared counter to zero resumes with every job's completed value, in
 * array order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitAllChild extends JobChildNode {
    /**
     * Gives atomic access to the volatile disposer slot, which onChildCancelled reads as a
     * DisposeHandlersOnCancel; disposal is skipped while the slot is null.
     */
    public static final AtomicReferenceFieldUpdater disposerUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AwaitAllChild.class, Object.class, "_disposer$volatile");
    private volatile Object _disposer$volatile;
    public final CancellableContinuation continuation;
    public final JobsAwaiter state;
    public Disposable3 handle;

    public AwaitAllChild(JobsAwaiter state, CancellableContinuation continuation) {
        this.state = state;
        this.continuation = continuation;
    }

    @Override
    public final boolean shouldNotifyParent() {
        return false;
    }

    @Override
    public final void onChildCancelled(Throwable th) {
        CancellableContinuation cancellableContinuation = this.continuation;
        if (th != null) {
            // Throws NullPointerException here if the continuation is null.
            cancellableContinuation.getClass();
            ApiIdentityProperty resumeToken = cancellableContinuation.tryResume(new CompletedExceptionally(false, th), null);
            // A null token means the continuation did not accept this resume, so nothing further
            // happens.
            if (resumeToken != null) {
                cancellableContinuation.completeResume(resumeToken);
                DisposeHandlersOnCancel disposeHandlersOnCancel = (DisposeHandlersOnCancel) disposerUpdater.get(this);
                if (disposeHandlersOnCancel != null) {
                    disposeHandlersOnCancel.disposeAll();
                    return;
                }
                return;
            }
            return;
        }
        // The last child to complete resumes the awaiter with every result.
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = JobsAwaiter.completionUpdater;
        JobsAwaiter jobsAwaiter = this.state;
        // Example: with the counter at 1, this call takes it to 0 and builds the result list; any
        // call that leaves it above zero returns without resuming.
        if (atomicIntegerFieldUpdater.decrementAndGet(jobsAwaiter) == 0) {
            Deferred[] jobs = jobsAwaiter.jobs;
            ArrayList results = new ArrayList(jobs.length);
            for (Deferred deferred : jobs) {
                results.add(deferred.getCompleted());
            }
            cancellableContinuation.resumeWith(results);
        }
    }
}
