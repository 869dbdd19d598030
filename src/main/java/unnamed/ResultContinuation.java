/*
 * Continuation object for a suspending prefetch call on MediaFileCacheManager. When resumed, it
 * stores the result, sets the sign bit of label, and calls prefetch again with itself and a null
 * first argument. A COROUTINE_SUSPENDED marker is passed back unchanged, and any other outcome is
 * wrapped in SuccessOrFailure.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final MediaFileCacheManager function;
    public int label;
    public Object result;

    public ResultContinuation(MediaFileCacheManager mediaFileCacheManager, ContinuationImpl continuationImpl) {
        this.function = mediaFileCacheManager;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.function.prefetch(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new SuccessOrFailure(outcome);
    }
}
