/*
 * Continuation for a suspending call to er1.l. data, index and offset hold values across
 * suspension. Resuming stores the result, sets the sign bit of state, and calls l again with null
 * as the first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final er1 owner;
    public int state;
    public Object result;
    public byte[] data;
    public int index;
    public long offset;

    public SuspendCallContinuation(er1 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.l(null, this);
    }
}
