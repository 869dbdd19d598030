/*
 * The resume point for a suspended SuspendController.execute call. It stores the result and sets
 * the label's sign bit, so execute treats the call as a resumption rather than a fresh start.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation17 extends ContinuationImpl {
    public final SuspendController owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendController.execute(this.owner, this);
    }

    public SuspendContinuation17(SuspendController controller, ContinuationImpl completion) {
        super(completion);
        this.owner = controller;
    }
}
