/*
 * An immutable cached review-notification row: the constructor sets all four fields once, and only
 * the two timestamps have getters, so id and payloadJson are read as public fields.
 */
package unnamed;

/** The cache_review_notification row, as the review-notification DAO reads and writes it. */
public final class ReviewNotificationCacheEntity {
    public final long updatedAt;
    public final long lastSyncedAt;
    public final String id;
    public final String payloadJson;

    public ReviewNotificationCacheEntity(long updatedAt, long lastSyncedAt, String id, String payloadJson) {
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
