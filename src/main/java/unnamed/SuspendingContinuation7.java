package unnamed;

public final class SuspendingContinuation7 extends c12 {
    public Object result;
    public final er1 owner;
    public int label;

    public SuspendingContinuation7(er1 controller, c12 completion) {
        super(completion);
        this.owner = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before owner.A runs with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.A(this);
    }
}
