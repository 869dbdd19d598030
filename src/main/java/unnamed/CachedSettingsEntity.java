package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The row of the sync database's cache_learn_settings table: the user's learn settings as JSON, keyed by user id.
 * The constructor takes the two timestamps first, then id and payload, as the table's readers build it.
 */
public final class CachedSettingsEntity {
    public final String id;
    public final String payloadJson;
    public final long updatedAt;
    public final long lastSyncedAt;

    public CachedSettingsEntity(long updatedAt, long lastSyncedAt, String id, String payloadJson) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(payloadJson, "payloadJson");
        this.id = id;
        this.payloadJson = payloadJson;
        this.updatedAt = updatedAt;
        this.lastSyncedAt = lastSyncedAt;
    }
}
