/*
 * Continuation for a suspending call on LosslessHandler. Each resume stores the result, sets the
 * sign bit of label, and re-enters handler.process with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LosslessHandler handler;

    public SuspendContinuation3(LosslessHandler losslessHandler, Continuation completion) {
        super(completion);
        this.handler = losslessHandler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.process(0, this);
    }
}
