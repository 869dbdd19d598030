/*
 * Holds the suspended state of SuspendFunction.execute: saved locals, the last result and a label.
 * Resuming calls execute again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CoroutineContinuation extends ContinuationImpl {
    public SuspendFunction savedReceiver;
    public String savedText;
    public long savedValue;
    public Object result;
    public int label;
    public final SuspendFunction receiver;

    public CoroutineContinuation(SuspendFunction receiver, Continuation completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the next execute call as a resumption rather than a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.receiver.execute(null, null, this);
    }
}
