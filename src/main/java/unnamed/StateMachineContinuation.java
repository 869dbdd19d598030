/*
 * Resumes AssetSyncManager.initialize after a suspension. invokeSuspend stores the resumed value,
 * sets the top bit of state, which Kotlin suspend functions check to tell a resumption from a
 * first call, and then re-enters initialize.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public AssetSyncManager callback;
    public final AssetSyncManager owner;

    public StateMachineContinuation(AssetSyncManager assetSyncManager, Continuation continuation) {
        super(continuation);
        this.owner = assetSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.initialize(this);
    }
}
