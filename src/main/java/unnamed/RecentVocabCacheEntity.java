/*
 * Immutable cached record holding an id, a JSON payload and two long timestamps, with value-based
 * equality, hashing and text form. equals compares all four fields, hashCode is fed the same four,
 * and toString lists them as id, payloadJson, updatedAt, lastSyncedAt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RecentVocabCacheEntity {
    public final String id;
    public final long lastSyncedAt;
    public final String payloadJson;
    public final long updatedAt;

    /**
     * Arguments come timestamps first, updatedAt then lastSyncedAt, followed by id and
     * payloadJson, which differs from the field order; swapping the two longs still compiles. A
     * null id or payload throws here.
     */
    public RecentVocabCacheEntity(long j, long j2, String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "payloadJson");
        this.id = str;
        this.payloadJson = str2;
        this.updatedAt = j;
        this.lastSyncedAt = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentVocabCacheEntity)) {
            return false;
        }
        RecentVocabCacheEntity recentVocabCacheEntity = (RecentVocabCacheEntity) obj;
        if (Intrinsics.areEqual(this.id, recentVocabCacheEntity.id) && Intrinsics.areEqual(this.payloadJson, recentVocabCacheEntity.payloadJson) && this.updatedAt == recentVocabCacheEntity.updatedAt && this.lastSyncedAt == recentVocabCacheEntity.lastSyncedAt) {
            return true;
        }
        return false;
    }

    public final String getId() {
        return this.id;
    }

    public final long getLastSyncedAt() {
        return this.lastSyncedAt;
    }

    public final String getPayloadJson() {
        return this.payloadJson;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.lastSyncedAt) + HashHelper.combine(StringBuilders.combine(this.id.hashCode() * 31, 31, this.payloadJson), 31, this.updatedAt);
    }

    @Override
    public final String toString() {
        StringBuilder sbBuildPrefix = StringBuilders.buildPrefix("RecentVocabCacheEntity(id=", this.id, ", payloadJson=", this.payloadJson, ", updatedAt=");
        sbBuildPrefix.append(this.updatedAt);
        return CommonUtils2.appendWrapped(sbBuildPrefix, ", lastSyncedAt=", this.lastSyncedAt, ")");
    }
}
