/*
 * Continuation that lets SelectOutcome.execute resume after suspending. It holds the state label,
 * the last result and a saved owner, and invokeSuspend re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public SelectOutcome savedOwner;
    public Object result;
    public int label;
    public final SelectOutcome stateOwner;

    public SuspendingContinuation2(SelectOutcome stateOwner, ContinuationImpl continuation) {
        super(continuation);
        this.stateOwner = stateOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, which in the Kotlin state-machine
        // convention tells execute to continue from label rather than start over.
        this.label |= Integer.MIN_VALUE;
        return this.stateOwner.execute(this);
    }
}
