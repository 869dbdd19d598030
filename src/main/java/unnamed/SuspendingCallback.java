/*
 * The resumable state for the suspending AssetSyncManager.downloadAsset. Each resume stores the
 * result, marks label and calls downloadAsset again with this object, which picks up at the saved
 * label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallback extends ContinuationImpl {
    public HashedFile hashedFile;
    public Object result;
    public int label;
    public final AssetSyncManager manager;

    public SuspendingCallback(AssetSyncManager assetSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = assetSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells downloadAsset that this is a resume of a running call rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.manager.downloadAsset(null, this);
    }
}
