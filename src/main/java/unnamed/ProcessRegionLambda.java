/*
 * Coroutine body that runs one region-processing call with fixed arguments. The constructor
 * captures the processor, an edge setting, the bounds, an int array and a flag. invoke builds a
 * fresh copy bound to the given continuation and runs it at once. The body passes the captured
 * values to processor.process and returns what that call returns.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import android.graphics.Rect;

public final class ProcessRegionLambda extends SuspendLambda2 implements Function2 {

    public final RegionProcessor processor;

    public final EdgeSide config;

    public final Rect bounds;

    public final int[] values;

    public final boolean enabled;

    public ProcessRegionLambda(RegionProcessor processor, EdgeSide config, Rect bounds, int[] values, boolean enabled, Continuation continuation) {
        // The 2 is the arity: this lambda takes a receiver scope and a continuation.
        super(2, continuation);
        this.processor = processor;
        this.config = config;
        this.bounds = bounds;
        this.values = values;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming argument is ignored; only the captured fields are copied into the new
        // instance.
        return new ProcessRegionLambda(processor, config, bounds, values, enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessRegionLambda) create((CoroutineScopeOwner) obj,
                (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object e) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any processing starts.
        AppUtils5.throwIfFailed(e);
        // The values array is passed by reference, so process works on the caller's array; null is
        // given as the trailing argument.
        return processor.process(config, bounds, values, enabled, null);
    }
}
