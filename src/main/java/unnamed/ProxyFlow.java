package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Forwards every collector unchanged to the wrapped upstream. wrap hands this flow, with the given
 * context, int and overflow argument, to s6c.d.
 */
public final class ProxyFlow implements o6c, i84, SourceFactory {
    public final r6c upstream;

    public ProxyFlow(r6c upstream) {
        this.upstream = upstream;
    }

    @Override
    public final i84 wrap(a42 coroutineContext, int i, ry0 overflow) {
        return s6c.d(this, coroutineContext, i, overflow);
    }

    @Override
    public final Object collect(k84 flowCollector, Continuation continuation) {
        this.upstream.collect(flowCollector, continuation);
        // Always reports suspension, whatever the upstream returned.
        return m42.COROUTINE_SUSPENDED;
    }
}
