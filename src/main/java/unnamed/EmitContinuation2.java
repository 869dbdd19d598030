/*
 * Continuation for a suspended FlowSourceCollector.emit. On resume it records the result, sets the
 * sign bit of label, and calls emit again with itself in place of the original arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation2 extends ContinuationImpl {
    public final FlowSourceCollector collector;
    public Object result;
    public int label;

    public EmitContinuation2(FlowSourceCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
