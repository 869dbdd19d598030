/*
 * Carries the resumed value, a flag word and saved request and item fields between calls into
 * EventBatchSender.processAckResponse.
 */
package unnamed;

import java.util.List;

/** Continuation for [EventBatchSender.processAckResponse]. */
public final class SuspendingContinuation3 extends ResumableContinuation {
    public final EventBatchSender owner;
    public Object result;
    public int resultMask;
    public MultiHolder pendingRequest;
    public List items;
    public SuspendingContinuation3(EventBatchSender owner, ResumableContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the resumed value, sets the top bit of resultMask, then re-enters
        // processAckResponse with null and zero arguments and itself as the continuation.
        this.result = object;
        this.resultMask |= Integer.MIN_VALUE;
        return this.owner.processAckResponse(null, null, 0L, 0L, this);
    }
}
