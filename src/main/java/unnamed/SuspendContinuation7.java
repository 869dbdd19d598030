/*
 * Continuation for a suspending SuspendOperation call: it stores the resume value and re-enters
 * execute, wrapping a finished result in SuccessOrFailure.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation7 extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendOperation operation;

    public SuspendContinuation7(SuspendOperation operation, Continuation completion) {
        super(completion);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label, so execute treats this call as a resume of this
        // continuation rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.operation.execute(null, null, this);
        // The suspension marker is passed up unwrapped so the caller keeps waiting.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new SuccessOrFailure(outcome);
    }
}
