/*
 * Job that owns a coroutine built from a block and starts it when invokeSuspend runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineRunner extends CancellableJob {
    public final Continuation continuation;

    public CoroutineRunner(CoroutineContext parentContext, Function2 block) {
        super(parentContext, true, false);
        // The continuation is built unintercepted once here; invokeSuspend later resumes it with
        // Unit through its interceptor.
        this.continuation = IntrinsicsKt.createCoroutineUnintercepted(this, this, block);
    }

    @Override
    public final void invokeSuspend() {
        try {
            Continuation continuation = this.continuation;
            try {
                ContinuationInvoker.resumeCancellable(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE);
                return;
            } catch (Throwable th) {
                Throwable cause = th;
                if (cause instanceof DispatcherException) {
                    cause = ((DispatcherException) cause).cause;
                }
                resumeWith(ResultKt.createFailure(cause));
                throw cause;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
