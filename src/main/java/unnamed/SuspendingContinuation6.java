/*
 * Continuation frame for StoreActor.process. On resume it stores the value in result, sets the
 * sign bit of label and calls process again with itself. A COROUTINE_SUSPENDED outcome is returned
 * as is, and any other outcome is wrapped in ValueHolder3.
 */
package unnamed;

public final class SuspendingContinuation6 extends ContinuationFrame {
    public int label;
    public Object result;
    public final StoreActor actor;

    public SuspendingContinuation6(StoreActor storeActor, ContinuationFrame continuation) {
        super(continuation);
        this.actor = storeActor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE makes label negative while keeping its low bits; for
        // example, state 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        Object outcome = StoreActor.process(this.actor, this);
        return outcome == CoroutineMarker.COROUTINE_SUSPENDED ? outcome : new ValueHolder3(outcome);
    }
}
