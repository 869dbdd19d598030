/*
 * Holds the resume state for a suspending collect call on FlowWrapper2. invokeSuspend saves the
 * result, sets the sign bit of label to mark a resume, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public int label;
    public final FlowWrapper2 flow;
    public Object result;
    public CollectorState collector;

    public FlowCollectContinuation3(FlowWrapper2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
