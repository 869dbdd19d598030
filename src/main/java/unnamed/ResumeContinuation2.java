/*
 * Continuation that re-enters RemoteConfigSync.runManifestLoop: each resumption stores the value
 * in result, sets label's sign bit, passes this object back to the loop, and always reports
 * suspended.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteConfigSync owner;

    public ResumeContinuation2(RemoteConfigSync remoteConfigSync, ContinuationImpl continuation) {
        super(continuation);
        this.owner = remoteConfigSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        RemoteConfigSync.runManifestLoop(this.owner, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
