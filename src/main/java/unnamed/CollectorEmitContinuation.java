/*
 * Holds the saved state of a suspended FlowValueCollector.emit call; on resumption invokeSuspend
 * stores the result and re-enters emit with a null value and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public final FlowValueCollector flow;
    public Object result;
    public int label;

    public CollectorEmitContinuation(FlowValueCollector collector, Continuation completion) {
        super(completion);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells emit that it is being resumed rather than called
        // fresh.
        this.label |= Integer.MIN_VALUE;

        return this.flow.emit((Object)null, this);
    }
}
