package unnamed;

/** The sync_state row: the pull watermark of one sync category. */
public final class SyncState {
    public final String category;
    public final long watermark;
    public final long updatedAt;

    public SyncState(String category, long watermark, long updatedAt) {
        this.category = category;
        this.watermark = watermark;
        this.updatedAt = updatedAt;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }
}
