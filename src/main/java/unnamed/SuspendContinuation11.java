/*
 * Continuation for SessionCoordinator.onForegroundChanged that keeps flag across suspension.
 * Resuming stores the result, sets the sign bit of state, and calls onForegroundChanged again with
 * false and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation11 extends ContinuationImpl {
    public final SessionCoordinator owner;
    public int state;
    public Object result;
    public boolean flag;

    public SuspendContinuation11(SessionCoordinator sessionCoordinator, Continuation continuation) {
        super(continuation);
        this.owner = sessionCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SessionCoordinator.onForegroundChanged(this.owner, false, this);
    }
}
