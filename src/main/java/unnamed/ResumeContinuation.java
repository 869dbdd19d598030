package unnamed;

/**
 * Continuation for ResumeTask.resume: keeps the resumed value and re-enters resume with itself, so
 * suspended state survives in these fields.
 */
public final class ResumeContinuation extends c12 {
    public int label;
    public wj1 pending;
    public Object result;
    public final ResumeTask this$0;

    public ResumeContinuation(ResumeTask resumeTask, c12 completion) {
        super(completion);
        this.this$0 = resumeTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the state machine is being resumed
        this.label |= Integer.MIN_VALUE;
        return ResumeTask.resume(this.this$0, this);
    }
}
