/*
 * Holds one cached record as six final fields: a non-null id and payload string, two long values
 * and two flags. Equality, hashing and the text form each cover every field in declaration order,
 * so two instances built from the same six values behave as one value in sets and maps.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StreakCacheEntity {
    public final String id;
    public final String payloadJson;
    public final long updatedAt;
    public final boolean pendingSync;
    public final boolean deletedLocal;
    public final long lastSyncedAt;

    /**
     * Both strings are checked for null before any field is assigned, so a null id or payload
     * throws here and no instance ever holds a null string; the longs and flags accept any value,
     * zero and negatives included.
     */
    public StreakCacheEntity(String id, String payloadJson, long updatedAt, boolean pendingSync, boolean deletedLocal, long lastSyncedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(payloadJson, "payloadJson");
        this.id = id;
        this.payloadJson = payloadJson;
        this.updatedAt = updatedAt;
        this.pendingSync = pendingSync;
        this.deletedLocal = deletedLocal;
        this.lastSyncedAt = lastSyncedAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StreakCacheEntity)) {
            return false;
        } else {
            StreakCacheEntity entity = (StreakCacheEntity) other;
            if (!Intrinsics.areEqual(this.id, entity.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.payloadJson, entity.payloadJson)) {
                return false;
            } else if (this.updatedAt != entity.updatedAt) {
                return false;
            } else if (this.pendingSync != entity.pendingSync) {
                return false;
            } else if (this.deletedLocal != entity.deletedLocal) {
                return false;
            } else {
                return this.lastSyncedAt == entity.lastSyncedAt;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash and folds in the other five fields with multiplier 31, so it
        // covers exactly the fields equals compares and equal entities hash alike; int overflow
        // simply wraps.
        int result = this.id.hashCode();
        result = StringBuilders.combine(result * 31, 31, this.payloadJson);
        result = HashHelper.combineLong(result, 31, this.updatedAt);
        result = BoolHashCombiner.combine(result, 31, this.pendingSync);
        result = BoolHashCombiner.combine(result, 31, this.deletedLocal);
        return Long.hashCode(this.lastSyncedAt) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.buildFields(
                "StreakCacheEntity(id=", this.id, ", payloadJson=", this.payloadJson, ", updatedAt="
        );
        builder.append(this.updatedAt);
        builder.append(", pendingSync=");
        builder.append(this.pendingSync);
        builder.append(", deletedLocal=");
        builder.append(this.deletedLocal);
        builder.append(", lastSyncedAt=");
        return Helpers.appendLongAndString(this.lastSyncedAt, ")", builder);
    }
}
