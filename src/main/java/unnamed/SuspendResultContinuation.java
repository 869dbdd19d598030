/*
 * Resumption frame for AppUtilsKt.suspendAndReport: invokeSuspend stores the delivered result and
 * sets bit 31 of label. It then calls suspendAndReport again with a null first argument and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return AppUtilsKt.suspendAndReport(null, this);
    }
}
