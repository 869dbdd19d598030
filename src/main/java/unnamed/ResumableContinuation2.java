/*
 * Continuation that stores the resumed result and re-enters the owner's run, passing itself as the
 * continuation.
 */
package unnamed;

public final class ResumableContinuation2 extends SuspendBuffer {
    public Object result;
    public final SuspendOwner owner;
    public int state;

    public ResumableContinuation2(SuspendOwner sequence, SuspendBuffer completion) {
        super(completion);
        this.owner = sequence;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The result and the top bit of state are set before run is re-entered, so run sees both.
        this.state |= Integer.MIN_VALUE;
        return owner.run(null, this);
    }
}
