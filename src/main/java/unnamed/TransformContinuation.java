package unnamed;

public final class TransformContinuation extends c12 {
    public byte[] bytes;
    public int label;
    public HashedFile file;
    public Object result;
    public final AssetSyncManager assetSyncManager;

    public TransformContinuation(AssetSyncManager assetSyncManager, c12 completion) {
        super(completion);
        this.assetSyncManager = assetSyncManager;
    }

    /**
     * Keeps bytes, file and label across suspension; resuming stores the value, sets label's sign
     * bit and re-enters writeAsset with null arguments.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.assetSyncManager.writeAsset(null, null, this);
    }
}
