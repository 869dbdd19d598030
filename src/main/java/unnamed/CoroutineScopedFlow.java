/*
 * Wraps an m94 source and passes capacity, the overflow setting, the context and upstream to s91.
 * The c override copies this flow with a new context, capacity and overflow setting, keeping
 * source and the inherited d. The h override runs a CollectSessionLambda over this instance and
 * the given scope through AppHelpersLibraryCopies.runSuspending.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class CoroutineScopedFlow extends s91 {

    /**
     * Every copy made by c shares this source unchanged.
     */
    public final m94 source;

    public CoroutineScopedFlow(m94 flow, i84 upstream, CoroutineContext coroutineContext, int capacity, ry0 onBufferOverflow) {
        super(capacity, onBufferOverflow, coroutineContext, upstream);
        this.source = flow;
    }

    @Override
    public final q91 c(CoroutineContext coroutineContext, int capacity, ry0 onBufferOverflow) {
        return new CoroutineScopedFlow(source, d, coroutineContext, capacity, onBufferOverflow);
    }

    @Override
    public final Object h(CoroutineScopeRef coroutineScopeRef, Continuation continuation2) {
        Object coroutineScope = AppHelpersLibraryCopies.runSuspending(new CollectSessionLambda(this, coroutineScopeRef, null), continuation2);
        // The suspension marker is returned as is, so the caller suspends too; otherwise the
        // result is always kotlin.Unit.INSTANCE.
        if (coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return coroutineScope;
        }

        return kotlin.Unit.INSTANCE;
    }

}
