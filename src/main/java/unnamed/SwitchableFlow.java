/*
 * Collects an upstream SharedFlow through one of two collector wrappers chosen by mode, and
 * reports normal completion as Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class SwitchableFlow implements SharedFlow {
    public final int mode;
    public final SharedFlow upstream;

    public SwitchableFlow(SharedFlow sharedFlow, int mode) {
        this.mode = mode;
        this.upstream = sharedFlow;
    }

    @Override // unnamed.SharedFlow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.mode) {
            case 0:
                // A fresh IntValue is made per collect call, so separate collections do not share
                // it.
                IntValue intValue = new IntValue();
                FlowCollectorWrapper flowCollectorWrapper = new FlowCollectorWrapper(intValue, flowCollector, 0);
                Object result = this.upstream.collect(flowCollectorWrapper, continuation);
                // COROUTINE_SUSPENDED must be returned as is so the caller suspends; any other
                // result means the upstream finished and is replaced by Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            default:
                SwitchingCollector switchingCollector = new SwitchingCollector(flowCollector, 1);
                Object collected = this.upstream.collect(switchingCollector, continuation);
                return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
        }
    }
}
