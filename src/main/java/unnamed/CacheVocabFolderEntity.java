/*
 * An immutable row value. Every column is set once in the constructor, and only the two timestamps
 * have getters.
 */
package unnamed;

/** The cache_vocab_folder row, as the vocabulary-folder DAO reads and writes it. */
public final class CacheVocabFolderEntity {
    public final String id;
    /**
     * The folder is held as JSON text, and this class never parses it.
     */
    public final String payloadJson;
    public final long updatedAt;
    public final boolean pendingSync;
    public final boolean deletedLocal;
    public final long lastSyncedAt;
    public final String localize;
    public final String sourceCollectionId;
    public final String firebaseId;

    /**
     * Arguments are matched to fields only by position, so swapping two adjacent String, long or
     * boolean arguments at a call site still compiles.
     */
    public CacheVocabFolderEntity(String id, String payloadJson, long updatedAt, boolean pendingSync, boolean deletedLocal, long lastSyncedAt, String localize, String sourceCollectionId, String firebaseId) {
        this.id = id;
        this.payloadJson = payloadJson;
        this.updatedAt = updatedAt;
        this.pendingSync = pendingSync;
        this.deletedLocal = deletedLocal;
        this.lastSyncedAt = lastSyncedAt;
        this.localize = localize;
        this.sourceCollectionId = sourceCollectionId;
        this.firebaseId = firebaseId;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final long getLastSyncedAt() {
        return this.lastSyncedAt;
    }
}
