/*
 * Kotlin coroutine continuation for a suspending applyControl call on a ContentUpdater. L$0 and
 * L$1 hold values kept across suspension, and label records the resume point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation15 extends ContinuationImpl {
    public final ContentUpdater this$0;
    public Object L$0;
    public Object L$1;
    public int label;

    public SuspendContinuation15(ContentUpdater contentUpdater, Continuation continuation) {
        super(continuation);
        this.this$0 = contentUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the sign bit marks the call as a resume, not a fresh start, before applyControl
        // runs again with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyControl(null, this);
    }
}
