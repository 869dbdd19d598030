package unnamed;

/**
 * Continuation that resumes {@link SuspendOperation#execute}.
 */
public final class PidSuspendContinuation extends c12 {

    public Object ownerArg;
    public Object result;
    public int label;
    public final SuspendOperation owner;

    public PidSuspendContinuation(SuspendOperation owner, c12 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells execute that this call resumes this continuation
        // rather than starting a new one.
        label |= Integer.MIN_VALUE;
        return SuspendOperation.execute(owner, null, this);
    }
}
