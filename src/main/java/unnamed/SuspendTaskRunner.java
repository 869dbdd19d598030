/*
 * Stores the continuation that tbe.l builds from the block, and onStart resumes it with Unit to
 * start it. If that first resume throws, the error is unwrapped from DispatcherException, recorded
 * as this coroutine's failed result, and rethrown.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine that runs its block only once it is started.
 */
public final class SuspendTaskRunner extends TaskExecutor {
    public final Continuation job;

    public SuspendTaskRunner(CoroutineContext context, Function2 block) {
        super(context, true, false);
        this.job = tbe.l(this, this, block);
    }

    @Override
    public final void onStart() {
        Continuation c = this.job;
        try {
            ContinuationInvoker.resume(tbe.z(c), Unit.INSTANCE);
        } catch (Throwable th) {
            Throwable cause = th;
            if (cause instanceof DispatcherException) {
                cause = ((DispatcherException) cause).cause;
            }
            resumeWith(ResultKt.createFailure(cause));
            // Rethrown unchecked, so the failure also reaches onStart's caller.
            throw sneakyThrow(cause);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
