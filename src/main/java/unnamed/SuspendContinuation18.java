/*
 * Continuation for GuardedFlowCollector.awaitResult that records the resumed value and calls
 * awaitResult again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation18 extends ContinuationImpl {
    public final GuardedFlowCollector owner;
    public CollectorState state;
    public GuardedFlowCollector continuation;
    public Object result;
    public int label;

    public SuspendContinuation18(GuardedFlowCollector guardedflowcollector, Continuation completion) {
        super(completion);
        owner = guardedflowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets only bit 31 and keeps the low bits; for example, label 1 becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return owner.awaitResult(this);
    }
}
