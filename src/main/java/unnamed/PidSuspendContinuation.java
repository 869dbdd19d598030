/*
 * Holds the suspended state of a SuspendOperation.execute call between resumptions. ownerArg and
 * label carry state across suspension points, and result holds the value the call is resumed with.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes {@link SuspendOperation#execute}.
 */
public final class PidSuspendContinuation extends ContinuationImpl {

    public Object ownerArg;
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public PidSuspendContinuation(SuspendOperation owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR keeps label's lower 31 bits, which hold the resume point, while setting the sign bit
        // before execute is entered again.
        label |= Integer.MIN_VALUE;
        return SuspendOperation.execute(owner, null, this);
    }
}
