/*
 * Acts as the continuation for the suspending ResumeTask.resume. When resumed it stores the
 * incoming value in result and calls resume again with itself. label tracks the state-machine
 * position between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public wj1 pending;
    public Object result;
    public final ResumeTask this$0;

    public ResumeContinuation(ResumeTask resumeTask, Continuation completion) {
        super(completion);
        this.this$0 = resumeTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // resume reads the resumed value from result, so result has to be set before the call.
        this.result = obj;
        // Sign bit marks that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return ResumeTask.resume(this.this$0, this);
    }
}
