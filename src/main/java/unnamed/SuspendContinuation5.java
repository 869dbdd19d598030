/*
 * Continuation for one suspend call into a SuspendTarget. On resumption it stores the incoming
 * result, flags itself as resumed and calls the function again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends ContinuationImpl
{
    public final SuspendTarget function;
    public int label;
    public Object result;

    public SuspendContinuation5(final SuspendTarget function, final Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin convention that tells the called
        // function this continuation is being resumed rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        final Object value = this.function.call(null, this);
        // The suspension marker is returned unchanged so the caller keeps waiting. Any other
        // result is wrapped in x8b.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new x8b(value);
    }
}
