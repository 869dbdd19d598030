/*
 * Holds the resume state for AssetSyncManager.writeAsset, with the bytes and file fields keeping
 * values across suspension. invokeSuspend stores the result, sets label's sign bit to mark a
 * resume, then calls writeAsset again with itself and null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TransformContinuation extends ContinuationImpl {
    public byte[] bytes;
    public int label;
    public HashedFile file;
    public Object result;
    public final AssetSyncManager assetSyncManager;

    public TransformContinuation(AssetSyncManager assetSyncManager, Continuation completion) {
        super(completion);
        this.assetSyncManager = assetSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.assetSyncManager.writeAsset(null, null, this);
    }
}
