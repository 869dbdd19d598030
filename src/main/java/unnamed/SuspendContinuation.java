/*
 * Continuation that holds the suspended state of ReminderSyncer.dispatchReminder and enters it
 * again when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public PendingLink state;
    public final ReminderSyncer flow;
    public Object result;
    public int label;

    public SuspendContinuation(ReminderSyncer flow, ContinuationImpl completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is ORed in while the other bits keep their value; e.g. a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        // Calls dispatchReminder again with null as the first argument and this continuation,
        // whose fields carry the saved state.
        return flow.dispatchReminder(null, this);
    }
}
