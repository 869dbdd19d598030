package unnamed;

public final class SuspendCallContinuation extends c12 {
    public final er1 owner;
    public int state;
    public Object result;
    public byte[] data;
    public int index;
    public long offset;

    public SuspendCallContinuation(er1 owner, c12 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of state and keeps the resumed value before calling back into owner
        // with a null first argument.
        this.state |= Integer.MIN_VALUE;
        return this.owner.l(null, this);
    }
}
