/*
 * Lets a result arrive either before or after the caller decides to suspend, settling the race
 * through one atomically updated field. The field starts UNDECIDED. If resumeWith comes first, it
 * stores the value for awaitResult to return directly. If awaitResult comes first, it swaps in
 * COROUTINE_SUSPENDED, so a later resumeWith moves the field to RESUMED and forwards the value to
 * the delegate. Context and caller frame come from the delegate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation2 implements Continuation, StackFrame
{
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER;
    public final Continuation delegate;
    /**
     * Holds UNDECIDED, COROUTINE_SUSPENDED, RESUMED, or the delivered value, which may be a
     * ResultFailure2.
     */
    private volatile Object result;

    public SafeContinuation2(Continuation delegate) {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        this.delegate = delegate;
        this.result = undecided;
    }
    
    public final Object awaitResult() {
        Object result = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        if (result == undecided) {
            AtomicReferenceFieldUpdater updater = SafeContinuation2.RESULT_UPDATER;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                // Retried only while the field still reads UNDECIDED; if a concurrent resumeWith
                // stores its value first, the loop exits and that value is re-read below.
                if (updater.compareAndSet(this, undecided, suspended)) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            } while (updater.get(this) == undecided);
            result = this.result;
        }
        // RESUMED means the value already went to the delegate, so the caller still reports
        // suspension; a stored failure is thrown instead of returned.
        if (result == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (result instanceof ResultFailure2) {
            throw SafeContinuation2.<RuntimeException>sneakyThrow(((ResultFailure2)result).exception);
        }
        return result;
    }
    
    @Override
    public final StackFrame getCallerFrame() {
        final Continuation delegate = this.delegate;
        if (delegate instanceof StackFrame) {
            return (StackFrame)delegate;
        }
        return null;
    }
    
    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }
    
    @Override
    public final void resumeWith(Object value) {
        while (true) {
            Object result = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (result == undecided) {
                final AtomicReferenceFieldUpdater updater = SafeContinuation2.RESULT_UPDATER;
                do {
                    // On success the value waits in the field for awaitResult; if another thread
                    // changed the field first, continue re-reads it and takes one of the paths
                    // below.
                    if (updater.compareAndSet(this, undecided, value)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Anything other than the suspended marker means a value was already stored or
            // forwarded, so a second resume is refused.
            if (result != suspended) {
                throw new IllegalStateException("Already resumed");
            }
            final AtomicReferenceFieldUpdater updater2 = SafeContinuation2.RESULT_UPDATER;
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                if (updater2.compareAndSet(this, suspended, resumed)) {
                    // The swap to RESUMED happens before forwarding, so only one resumeWith
                    // reaches the delegate.
                    this.delegate.resumeWith(value);
                    return;
                }
            } while (updater2.get(this) == suspended);
        }
    }
    
    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows the stored failure as it is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // The updater is bound to the volatile Object field named result, so renaming or retyping
        // that field makes class initialization fail.
        RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation2.class, Object.class, "result");
    }
}
