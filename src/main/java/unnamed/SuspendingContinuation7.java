/*
 * Holds resume state for a suspending method of er1. On resumption it stores the result, marks the
 * label, and calls back into owner.A with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendingContinuation7 extends ContinuationImpl {
    public Object result;
    public final er1 owner;
    public int label;

    public SuspendingContinuation7(er1 controller, Continuation completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.A(this);
    }
}
