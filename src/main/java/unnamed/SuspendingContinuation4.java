/*
 * Holds continuation state for a suspending collect on a FlowSource: on resumption it stores the
 * result, sets the high bit of label and calls owner.collect again with itself.
 */
package unnamed;

public final class SuspendingContinuation4 extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowSource owner;
    public ValueCollector collector;
    public FlowSource flow;

    public SuspendingContinuation4(FlowSource source, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.collect(null, this);
    }
}
