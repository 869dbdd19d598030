/*
 * Holds the saved state of one suspended FlowOperator emit call; on resume, invokeSuspend records
 * the result, sets label's top bit and re-enters emit with null and this continuation.
 */
package unnamed;

public final class EmitContinuation extends SuspendContinuation {
    public FlowOperator tempCollector;
    public final FlowOperator collector;
    public Object result;
    public Object savedState;
    public int label;

    public EmitContinuation(FlowOperator flowOperator, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = flowOperator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
