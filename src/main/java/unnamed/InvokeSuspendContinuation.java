/*
 * Continuation frame for a suspending call in FlowBuilders. On resumption it stores the result,
 * sets the sign bit of label to mark it as resumed, and re-enters runSuspend with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class InvokeSuspendContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public ValueHolder6 continuationTarget;

        public InvokeSuspendContinuation(Continuation continuation2) {
            super(continuation2);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            this.label |= 0x80000000;
            return FlowBuilders.runSuspend(null, null, this);
        }

}
