/*
 * One runnable type with three jobs chosen by kind: it tells a call listener that the call is
 * ready, runs a pending call, or drains a deferred subject's queue. Each constructor fixes kind
 * and payload and passes its context to ScopedRunnable. The payload is cast back to the type its
 * constructor stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DispatchTask6 extends ScopedRunnable {
    public final int kind;
    public final Object payload;

    public DispatchTask6(PendingCall pendingCall, CallContext callContext) {
        super(callContext, 1);
        this.kind = 1;
        this.payload = pendingCall;
    }

    public DispatchTask6(PendingCall pendingCall, DeferredSubject deferredSubject) {
        super(pendingCall.context, 1);
        this.kind = 2;
        this.payload = deferredSubject;
    }

    public DispatchTask6(GenericHolder genericHolder) {
        super(((CallState) genericHolder.tertiary).context, 1);
        this.kind = 0;
        this.payload = genericHolder;
    }

    @Override
    public final void runScoped() {
        Object obj = this.payload;
        switch (this.kind) {
            case 0:
                GenericHolder genericHolder = (GenericHolder) obj;
                TraceMarks.startTask();
                try {
                    TraceMarks.linkIn();
                    TraceMarks.impl.getClass();
                    // onReady is skipped once an error status is recorded. If it throws, an
                    // UNKNOWN status with the cause is stored and the stream is cancelled, so a
                    // later run for this holder skips onReady as well.
                    if (((ErrorStatus) genericHolder.secondary) == null) {
                        try {
                            ((ReadyListener) genericHolder.primary).onReady();
                        } catch (Throwable th) {
                            ErrorStatus status = ErrorStatus.UNKNOWN.withCause(th).withDescription("Failed to call onReady.");
                            genericHolder.secondary = status;
                            ((CallState) genericHolder.tertiary).stream.cancel(status);
                        }
                    }
                } catch (Throwable th) {
                    try {
                        TraceMarks.impl.getClass();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                TraceMarks.impl.getClass();
                return;
            case 1:
                ((PendingCall) obj).runPending();
                return;
            default:
                DeferredSubject deferredSubject = (DeferredSubject) obj;
                deferredSubject.getClass();
                List spare = new ArrayList();
                // Swap the pending list with an empty one and run the batch outside the lock.
                while (true) {
                    List batch;
                    // An empty queue ends the drain: pending becomes null and terminated becomes
                    // true.
                    synchronized (deferredSubject) {
                        if (deferredSubject.pending.isEmpty()) {
                            deferredSubject.pending = null;
                            deferredSubject.terminated = true;
                            return;
                        }
                        // Runnables queued while a batch runs go into the swapped-in list and run
                        // on the next pass, in order.
                        batch = deferredSubject.pending;
                        deferredSubject.pending = spare;
                    }
                    for (Runnable runnable : (List<Runnable>) batch) {
                        runnable.run();
                    }
                    // The batch that just ran is cleared and reused as the next spare, so the two
                    // lists take turns.
                    batch.clear();
                    spare = batch;
                }
        }
    }
}
