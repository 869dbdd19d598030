/*
 * Holds suspended state for EventBatchSender.reportFailure. key, sequenceNumber and labelState are
 * stored here between calls. invokeSuspend records the value it was resumed with, sets the sign
 * bit of labelState, and calls reportFailure again with null arguments and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation14 extends ContinuationImpl {
    public String key;
    public Long sequenceNumber;
    public Object result;
    public int labelState;
    public final EventBatchSender owner;

    public SuspendContinuation14(EventBatchSender receiver, Continuation completion) {
        super(completion);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState = this.labelState | Integer.MIN_VALUE;
        return this.owner.reportFailure(null, null, null, this);
    }
}
