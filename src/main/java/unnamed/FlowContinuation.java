/*
 * Continuation for a suspended collect on a flow source: on resume it stores the result, sets the
 * top bit of its label and calls collect again, passing itself.
 */
package unnamed;

public final class FlowContinuation extends BaseContinuation {

    public Object result;

    public int label;

    public final FlowSource flow;


    public FlowContinuation(final FlowSource flow, final BaseContinuation completion) {
        super(completion);
        this.flow = flow;
    }


    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }

}
