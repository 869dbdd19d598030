/*
 * Holds one highlight record as an immutable value: three required identifiers, the chapter and
 * text range it covers, its content, type and note, plus updatedAt, lastSyncedAt and the
 * deletedLocal and pendingSync flags. Instances never change in place; copy builds a new one with
 * the sync fields altered under a bit mask. equals, hashCode and toString all cover the fourteen
 * fields. Two instances built from the same values therefore behave as the same key in maps and
 * sets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HighlightCacheEntity {
    public final String bookId;
    public final String chapterHref;
    public final String content;
    public final boolean deletedLocal;
    public final String endOffset;
    public final String highlightId;
    public final String id;
    public final long lastSyncedAt;
    public final String note;
    public final boolean pendingSync;
    public final String rangy;
    public final String startOffset;
    public final int type;
    public final long updatedAt;

    /**
     * id, highlightId and bookId are checked and throw when null. Every other string may be null,
     * and the numbers and flags are stored as given without range checks.
     */
    public HighlightCacheEntity(String id, String highlightId, String bookId, String chapterHref, String rangy, String content, String startOffset, String endOffset, int type, String note, long updatedAt, boolean deletedLocal, boolean pendingSync, long lastSyncedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(highlightId, "highlightId");
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        this.id = id;
        this.highlightId = highlightId;
        this.bookId = bookId;
        this.chapterHref = chapterHref;
        this.rangy = rangy;
        this.content = content;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.type = type;
        this.note = note;
        this.updatedAt = updatedAt;
        this.deletedLocal = deletedLocal;
        this.pendingSync = pendingSync;
        this.lastSyncedAt = lastSyncedAt;
    }

    // A set bit in mask keeps the entity's own value instead of the given one; without bit 0x800 deletedLocal becomes true.
    public static HighlightCacheEntity copy(HighlightCacheEntity entity, long updatedAt, boolean pendingSync, long lastSyncedAt, int mask) {
        // The ten fields from id to note always come from entity. Only mask bits 0x400, 0x800,
        // 0x1000 and 0x2000 are read; lower bits have no effect.
        String id = entity.id;
        String highlightId = entity.highlightId;
        String bookId = entity.bookId;
        String chapterHref = entity.chapterHref;
        String rangy = entity.rangy;
        String content = entity.content;
        String startOffset = entity.startOffset;
        String endOffset = entity.endOffset;
        int type = entity.type;
        String note = entity.note;
        // Example: mask 3072 (0x400 | 0x800) keeps entity's updatedAt and deletedLocal and takes
        // the pendingSync and lastSyncedAt arguments. Mask 0 takes all three arguments and forces
        // deletedLocal to true, since no argument supplies it.
        long newUpdatedAt = (mask & 1024) != 0 ? entity.updatedAt : updatedAt;
        boolean newDeletedLocal = (mask & 2048) != 0 ? entity.deletedLocal : true;
        boolean newPendingSync = (mask & 4096) != 0 ? entity.pendingSync : pendingSync;
        long newLastSyncedAt = (mask & 8192) != 0 ? entity.lastSyncedAt : lastSyncedAt;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(highlightId, "highlightId");
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        return new HighlightCacheEntity(id, highlightId, bookId, chapterHref, rangy, content, startOffset, endOffset, type, note, newUpdatedAt, newDeletedLocal, newPendingSync, newLastSyncedAt);
    }

    public final String getBookId() {
        return this.bookId;
    }

    public final String getChapterHref() {
        return this.chapterHref;
    }

    public final String getContent() {
        return this.content;
    }

    public final boolean getDeletedLocal() {
        return this.deletedLocal;
    }

    public final String getEndOffset() {
        return this.endOffset;
    }

    public final String getHighlightId() {
        return this.highlightId;
    }

    public final String getId() {
        return this.id;
    }

    public final long getLastSyncedAt() {
        return this.lastSyncedAt;
    }

    public final String getNote() {
        return this.note;
    }

    public final boolean getPendingSync() {
        return this.pendingSync;
    }

    public final String getRangy() {
        return this.rangy;
    }

    public final String getStartOffset() {
        return this.startOffset;
    }

    public final int getType() {
        return this.type;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighlightCacheEntity)) {
            return false;
        }
        HighlightCacheEntity other = (HighlightCacheEntity) obj;
        // Equal only when all fourteen fields match. Intrinsics.areEqual treats two null strings
        // as equal, and id, highlightId and bookId are never null after construction.
        return Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.highlightId, other.highlightId) && Intrinsics.areEqual(this.bookId, other.bookId) && Intrinsics.areEqual(this.chapterHref, other.chapterHref) && Intrinsics.areEqual(this.rangy, other.rangy) && Intrinsics.areEqual(this.content, other.content) && Intrinsics.areEqual(this.startOffset, other.startOffset) && Intrinsics.areEqual(this.endOffset, other.endOffset) && this.type == other.type && Intrinsics.areEqual(this.note, other.note) && this.updatedAt == other.updatedAt && this.deletedLocal == other.deletedLocal && this.pendingSync == other.pendingSync && this.lastSyncedAt == other.lastSyncedAt;
    }

    @Override
    public final int hashCode() {
        // Chains the fields in the same order equals checks them, multiplying by 31 between steps.
        // The inline steps add 0 for a null string, so instances that are equal under equals hash
        // alike.
        int hash = StringBuilders.combineStringHash(StringBuilders.combineStringHash(this.id.hashCode() * 31, 31, this.highlightId), 31, this.bookId);
        String chapterHref = this.chapterHref;
        int hash1 = (hash + (chapterHref == null ? 0 : chapterHref.hashCode())) * 31;
        String rangy = this.rangy;
        int hash2 = (hash1 + (rangy == null ? 0 : rangy.hashCode())) * 31;
        String content = this.content;
        int hash3 = (hash2 + (content == null ? 0 : content.hashCode())) * 31;
        String startOffset = this.startOffset;
        int hash4 = (hash3 + (startOffset == null ? 0 : startOffset.hashCode())) * 31;
        String endOffset = this.endOffset;
        int hash5 = (hash4 + (endOffset == null ? 0 : endOffset.hashCode())) * 31;
        int hash6 = HashUtils.combineInt(this.type, hash5, 31);
        String note = this.note;
        return Long.hashCode(this.lastSyncedAt) + BoolHashCombiner.combineBoolean(BoolHashCombiner.combineBoolean(HashHelper.combineLong((hash6 + (note != null ? note.hashCode() : 0)) * 31, 31, this.updatedAt), 31, this.deletedLocal), 31, this.pendingSync);
    }

    @Override
    public final String toString() {
        // Produces HighlightCacheEntity(id=..., highlightId=..., ..., lastSyncedAt=...) with every
        // field in constructor order.
        StringBuilder builder = StringBuilders.start("HighlightCacheEntity(id=", this.id, ", highlightId=", this.highlightId, ", bookId=");
        StringBuilders.appendFields(builder, this.bookId, ", chapterHref=", this.chapterHref, ", rangy=");
        StringBuilders.appendFields(builder, this.rangy, ", content=", this.content, ", startOffset=");
        StringBuilders.appendFields(builder, this.startOffset, ", endOffset=", this.endOffset, ", type=");
        builder.append(this.type);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", deletedLocal=");
        builder.append(this.deletedLocal);
        builder.append(", pendingSync=");
        builder.append(this.pendingSync);
        builder.append(", lastSyncedAt=");
        return Helpers.appendLongAndString(this.lastSyncedAt, ")", builder);
    }
}
