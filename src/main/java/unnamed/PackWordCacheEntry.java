/*
 * Immutable record holding an id, a pack id, a JSON payload string, an update time and two
 * optional strings. All six fields take part in equals and hashCode, so two entries are equal only
 * when every field matches; nulls in localize and firebaseId compare as values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PackWordCacheEntry {

    /**
     * Exposed through getId and filled from the constructor's id parameter.
     */
    public final String entryId;
    public final String packId;
    public final String payloadJson;
    public final long updatedAt;
    public final String localize;
    public final String firebaseId;

    /**
     * id, packId and payloadJson go through Intrinsics.checkNotNullParameter with their names. localize and firebaseId do
     * not, and hashCode treats them as nullable.
     */
    public PackWordCacheEntry(String id, String packId, String payloadJson, long updatedAt, String localize, String firebaseId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(packId, "packId");
        Intrinsics.checkNotNullParameter(payloadJson, "payloadJson");

        entryId = id;
        this.packId = packId;
        this.payloadJson = payloadJson;
        this.updatedAt = updatedAt;
        this.localize = localize;
        this.firebaseId = firebaseId;
    }

    public final String getFirebaseId() {
        return firebaseId;
    }

    public final String getId() {
        return entryId;
    }

    public final String getLocalize() {
        return localize;
    }

    public final String getPackId() {
        return packId;
    }

    public final String getPayloadJson() {
        return payloadJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PackWordCacheEntry)) {
            return false;
        } else {
            PackWordCacheEntry entry = (PackWordCacheEntry) other;
            // Fields are compared in declaration order and the first mismatch returns false.
            // updatedAt is a primitive, so it is compared with != rather than areEqual.
            if (!Intrinsics.areEqual(entryId, entry.entryId)) {
                return false;
            } else if (!Intrinsics.areEqual(packId, entry.packId)) {
                return false;
            } else if (!Intrinsics.areEqual(payloadJson, entry.payloadJson)) {
                return false;
            } else if (updatedAt != entry.updatedAt) {
                return false;
            } else if (!Intrinsics.areEqual(localize, entry.localize)) {
                return false;
            } else {
                return Intrinsics.areEqual(firebaseId, entry.firebaseId);
            }
        }
    }

    public final long getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in the same order equals compares them, passing 31 as the multiplier
        // to StringBuilders.g and HashHelper.combineLong, so entries that are equal hash alike.
        int hash = StringBuilders.g(StringBuilders.g(entryId.hashCode() * 31, 31, packId), 31, payloadJson);
        int partial = HashHelper.combineLong(hash, 31, updatedAt);
        int localizeHash;
        // A null localize adds 0, and a null firebaseId below does the same, so with both null the
        // result is just partial * 31.
        if (localize == null) {
            localizeHash = 0;
        } else {
            localizeHash = localize.hashCode();
        }

        hash = (partial + localizeHash) * 31;
        String remoteId = firebaseId;
        partial = 0;
        if (remoteId != null) {
            partial = remoteId.hashCode();
        }

        return hash + partial;
    }

    @Override
    public final String toString() {
        // The output is labelled PackWordCacheEntity(...) rather than with this class's name, and
        // it includes the full payloadJson.
        StringBuilder builder = StringBuilders.w("PackWordCacheEntity(id=", entryId, ", packId=", packId, ", payloadJson=");
        builder.append(payloadJson);
        builder.append(", updatedAt=");
        builder.append(updatedAt);
        StringBuilders.B(builder, ", localize=", localize, ", firebaseId=", firebaseId);
        builder.append(")");
        return builder.toString();
    }
}
