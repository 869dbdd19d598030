/*
 * Wraps a continuation under a different coroutine context: resumption passes straight to the
 * delegate, while getContext reports the supplied context. getCallerFrame exposes the delegate as
 * the caller frame only when it implements StackFrame; otherwise it returns null, which ends the
 * frame chain.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class DelegatingContinuation implements Continuation, StackFrame {
    public final CoroutineContext context;
    public final Continuation delegate;

    public DelegatingContinuation(Continuation continuation2, CoroutineContext coroutineContext) {
        this.delegate = continuation2;
        this.context = coroutineContext;
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation2 = this.delegate;
        if (continuation2 instanceof StackFrame) {
            return (StackFrame) continuation2;
        }
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
