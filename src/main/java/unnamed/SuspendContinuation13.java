/*
 * Continuation for the suspending MediaFileCacheManager.downloadAll. On resumption it stores the
 * incoming result and calls downloadAll again with itself. It passes the suspension marker through
 * unchanged and wraps any other result in SuccessOrFailure.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation13 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MediaFileCacheManager manager;

    public SuspendContinuation13(MediaFileCacheManager mediaFileCacheManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = mediaFileCacheManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so downloadAll continues from its
        // saved label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object downloadAll = MediaFileCacheManager.downloadAll(this.manager, null, this);
        if (downloadAll == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return downloadAll;
        }
        return new SuccessOrFailure(downloadAll);
    }
}
