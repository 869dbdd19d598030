/*
 * Continuation that records its result instead of resuming anything: resumeWith stores the value
 * and drops the delegate, and its context is the empty coroutine context. setDelegate installs the
 * continuation that is held until then.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class SafeContinuation implements Continuation {
    public Object result;
    public Continuation delegate;
    public ValueReaderLambda scope;

    public final void setDelegate(ValueReaderContinuation delegate) {
        this.delegate = delegate;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.result = obj;
        this.delegate = null;
    }
}
