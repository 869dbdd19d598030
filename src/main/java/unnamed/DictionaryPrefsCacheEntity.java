/*
 * Immutable holder of one cached row whose fields are set once in the constructor. Only the two
 * timestamps have getters; id and payloadJson are read as public fields.
 */
package unnamed;

/** The cache_dictionary_prefs row, as the dictionary-prefs DAO reads and writes it. */
public final class DictionaryPrefsCacheEntity {
    public final long updatedAt;
    public final long lastSyncedAt;
    public final String id;
    public final String payloadJson;

    public DictionaryPrefsCacheEntity(long updatedAt, long lastSyncedAt, String id, String payloadJson) {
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
