/*
 * Holds the state of a suspended FlowCollectorWrapper.emit call. On resume it stores the result,
 * sets the top bit of label and calls emit again with a null value and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    public Object value;
    public CoroutineScopeRef collector;
    public final FlowCollectorWrapper flow;
    public Object result;
    public int label;

    public EmitContinuation4(FlowCollectorWrapper continuationFlow, Continuation continuation) {
        super(continuation);
        this.flow = continuationFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return flow.emit(null, this);
    }
}
