/*
 * Resumes a waiting Kotlin Continuation with a completion value, first turning the value into a
 * Result with CompletionStates.toResult. It reports itself as a scoped coroutine, and its caller
 * frame is the wrapped continuation when that continuation is a StackFrame.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.Continuation;

public class SuspendContinuationFrame extends ContinuationBase implements StackFrame {

    public final Continuation continuation;

    public SuspendContinuationFrame(Continuation continuation, ExecutionContext context) {
        super(context, true, true);
        this.continuation = continuation;
    }

    @Override
    public void afterCompletion(Object obj) {
        // Completion resumes through intercepted(), so the continuation's dispatcher decides where
        // it runs.
        ContinuationInvoker.resumeCancellable(IntrinsicsKt.intercepted(this.continuation), CompletionStates.toResult(obj));
    }

    @Override
    public void afterResume(Object obj) {
        // This path resumes directly on the current thread, with no interception.
        this.continuation.resumeWith(CompletionStates.toResult(obj));
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    public void afterUndispatchedCompletion() {
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        } else {
            return null;
        }
    }
}
