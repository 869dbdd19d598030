/*
 * Resumption state for ContentUpdater.fetchControl: invokeSuspend stores the result, sets the top
 * bit of label and calls fetchControl again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentUpdater coroutineOwner;

    public SuspendInvokeContinuation(ContentUpdater contentUpdater, Continuation continuation) {
        super(continuation);
        this.coroutineOwner = contentUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.coroutineOwner.fetchControl(this);
    }
}
