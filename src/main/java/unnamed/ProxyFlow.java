/*
 * Lets the held upstream be used as a Flow. collect hands the collector and continuation straight
 * to upstream, and wrap passes this object, together with the given context, int and overflow
 * policy, on to s6c.d.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class ProxyFlow implements o6c, Flow, SourceFactory {
    public final r6c upstream;

    public ProxyFlow(r6c upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Flow wrap(CoroutineContext coroutineContext, int i, BufferOverflow overflow) {
        return s6c.d(this, coroutineContext, i, overflow);
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        this.upstream.collect(flowCollector, continuation);
        // Always reports suspension, whatever the upstream returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
