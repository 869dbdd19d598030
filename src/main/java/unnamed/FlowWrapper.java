/*
 * Wraps an upstream flow. Each collect starts a fresh holder set to the UNINITIALIZED marker and
 * collects upstream through a FlowCollectorWrapper2, which gets this wrapper, the holder and the
 * downstream collector.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class FlowWrapper implements i84 {
    public final i84 upstream;

    public FlowWrapper(i84 flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(CoroutineScopeRef coroutineScopeRef, Continuation continuation) {
        ValueHolder6 lastValue = new ValueHolder6(0);
        lastValue.value = Markers.UNINITIALIZED;
        Object collect = this.upstream.collect(new FlowCollectorWrapper2(this, lastValue, coroutineScopeRef), continuation);
        // Passes the suspension marker on so the caller suspends; otherwise collection has
        // finished and Unit is returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return kotlin.Unit.INSTANCE;
    }
}
