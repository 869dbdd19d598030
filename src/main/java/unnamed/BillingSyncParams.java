package unnamed;

/** The cache_learn_settings row (learn settings JSON of one user id), as the learn-settings DAO reads and writes it. */
public final class BillingSyncParams {
    public final long updatedAt;
    public final long lastSyncedAt;
    public final String id;
    public final String payloadJson;

    public BillingSyncParams(long updatedAt, long lastSyncedAt, String id, String payloadJson) {
        this.updatedAt = updatedAt;
        this.lastSyncedAt = lastSyncedAt;
        this.id = id;
        this.payloadJson = payloadJson;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final long getLastSyncedAt() {
        return this.lastSyncedAt;
    }
}
