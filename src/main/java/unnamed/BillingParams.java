package unnamed;

/** The cache_latest_video row, as the latest-video DAO reads and writes it. */
public final class BillingParams {
    public final String id;
    public final String payloadJson;
    public final long updatedAt;
    public final boolean pendingSync;
    public final boolean deletedLocal;
    public final long lastSyncedAt;

    public BillingParams(String id, String payloadJson, long updatedAt, boolean pendingSync, boolean deletedLocal, long lastSyncedAt) {
        this.id = id;
        this.payloadJson = payloadJson;
        this.updatedAt = updatedAt;
        this.pendingSync = pendingSync;
        this.deletedLocal = deletedLocal;
        this.lastSyncedAt = lastSyncedAt;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final long getLastSyncedAt() {
        return this.lastSyncedAt;
    }
}
