/*
 * Frame saving a suspended call of its owner; invokeSuspend stores the result, sets label's top
 * bit, and re-enters continueSuspend with this frame.
 */
package unnamed;

public final class SuspendingContinuation5 extends ContinuationFrame {
    public Object L$0;
    public Throwable L$1;
    public int I$0;
    public int label;
    public Object result;
    public final SuspendingOwner this$0;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this$0.continueSuspend(null, null, this);
    }

    public SuspendingContinuation5(SuspendingOwner owner, ContinuationFrame continuation) {
        super(continuation);
        this.this$0 = owner;
    }
}
