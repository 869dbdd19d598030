/*
 * Keeps a suspended CounterFileStore.update call's saved values, last result and label, and
 * resumes by calling update again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final CounterFileStore this$0;

    public OwnerContinuation(CounterFileStore this$0, Continuation completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering update, leaving the lower bits unchanged.
        this.label |= 0x80000000;
        return this.this$0.update(null, this);
    }
}
