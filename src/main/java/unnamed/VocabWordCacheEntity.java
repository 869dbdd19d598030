/*
 * Immutable record of one cached vocabulary word: ids, a JSON payload, an optional due date,
 * timestamps and sync flags. equals compares all ten fields, and hashCode folds the same fields in
 * declaration order with a multiplier of 31, so the two stay consistent. A field added to the
 * class must be added to equals, hashCode and toString together.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VocabWordCacheEntity {

    public final String id;

    public final String folderId;

    public final String payloadJson;

    /**
     * May be null; equality and hashing treat it like the other nullable fields.
     */
    public final Long srsDueDate;

    public final long updatedAt;

    public final boolean pendingSync;

    public final boolean deletedLocal;
    public final long lastSyncedAt;

    public final String localize;

    public final String firebaseId;

    /**
     * Only id and payloadJson are rejected when null; folderId, srsDueDate, localize and
     * firebaseId may be null.
     */
    public VocabWordCacheEntity(String id, String folderId, String payloadJson, Long srsDueDate, long updatedAt, boolean pendingSync, boolean deletedLocal, long lastSyncedAt, String localize, String firebaseId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(payloadJson, "payloadJson");
        this.id = id;
        this.folderId = folderId;
        this.payloadJson = payloadJson;
        this.srsDueDate = srsDueDate;
        this.updatedAt = updatedAt;
        this.pendingSync = pendingSync;
        this.deletedLocal = deletedLocal;
        this.lastSyncedAt = lastSyncedAt;
        this.localize = localize;
        this.firebaseId = firebaseId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VocabWordCacheEntity)) {
            return false;
        }
        VocabWordCacheEntity vocabWordCacheEntity = (VocabWordCacheEntity) obj;
        // Numbers and flags compare by value; the String and Long fields compare with areEqual,
        // which accepts null on either side.
        return Intrinsics.areEqual(this.id, vocabWordCacheEntity.id) && Intrinsics.areEqual(this.folderId, vocabWordCacheEntity.folderId) && Intrinsics.areEqual(this.payloadJson, vocabWordCacheEntity.payloadJson) && Intrinsics.areEqual(this.srsDueDate, vocabWordCacheEntity.srsDueDate) && this.updatedAt == vocabWordCacheEntity.updatedAt && this.pendingSync == vocabWordCacheEntity.pendingSync && this.deletedLocal == vocabWordCacheEntity.deletedLocal && this.lastSyncedAt == vocabWordCacheEntity.lastSyncedAt && Intrinsics.areEqual(this.localize, vocabWordCacheEntity.localize) && Intrinsics.areEqual(this.firebaseId, vocabWordCacheEntity.firebaseId);
    }

    public final int hashCode() {
        // Nullable fields add 0 when null, so a null folderId or firebaseId hashes without error;
        // id and payloadJson are hashed directly because the constructor keeps them non-null.
        int hashCode = this.id.hashCode() * 31;
        String string = this.folderId;
        int iG = StringBuilders.combineHash((hashCode + (string == null ? 0 : string.hashCode())) * 31, 31, this.payloadJson);
        Long l = this.srsDueDate;
        int iC = HashHelper.combineLong(BoolHashCombiner.combineBoolean(BoolHashCombiner.combineBoolean(HashHelper.combineLong((iG + (l == null ? 0 : l.hashCode())) * 31, 31, this.updatedAt), 31, this.pendingSync), 31, this.deletedLocal), 31, this.lastSyncedAt);
        String string2 = this.localize;
        int iHashCode = (iC + (string2 == null ? 0 : string2.hashCode())) * 31;
        String string3 = this.firebaseId;
        return iHashCode + (string3 != null ? string3.hashCode() : 0);
    }

    public final String toString() {
        // payloadJson is printed in full, so the string grows with the payload.
        StringBuilder sbW = StringBuilders.builderOf("VocabWordCacheEntity(id=", this.id, ", folderId=", this.folderId, ", payloadJson=");
        sbW.append(this.payloadJson);
        sbW.append(", srsDueDate=");
        sbW.append(this.srsDueDate);
        sbW.append(", updatedAt=");
        sbW.append(this.updatedAt);
        sbW.append(", pendingSync=");
        sbW.append(this.pendingSync);
        sbW.append(", deletedLocal=");
        sbW.append(this.deletedLocal);
        sbW.append(", lastSyncedAt=");
        sbW.append(this.lastSyncedAt);
        sbW.append(", localize=");
        sbW.append(this.localize);
        return Helpers.appendThree(", firebaseId=", this.firebaseId, sbW, ")");
    }
}
