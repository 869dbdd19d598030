package unnamed;

/** The cache_search_history row (one looked-up word), as the search-history DAO reads and writes it. */
public final class SearchHistoryEntry {
    public final String id;
    public final String word;
    public final String mean;
    public final String sourceLang;
    public final String lookupWord;
    public final int searchType;
    public final long time;
    public final long updatedAt;
    public final long lastSyncedAt;

    public SearchHistoryEntry(String id, String word, String mean, String sourceLang, String lookupWord, int searchType, long time, long updatedAt, long lastSyncedAt) {
        this.id = id;
        this.word = word;
        this.mean = mean;
        this.sourceLang = sourceLang;
        this.lookupWord = lookupWord;
        this.searchType = searchType;
        this.time = time;
        this.updatedAt = updatedAt;
        this.lastSyncedAt = lastSyncedAt;
    }

    public final long getUpdatedAt() {
        return this.updatedAt;
    }

    public final long getLastSyncedAt() {
        return this.lastSyncedAt;
    }

    /** The same entry with lastSyncedAt set. */
    public static SearchHistoryEntry withLastSyncedAt(SearchHistoryEntry entry, long lastSyncedAt) {
        return new SearchHistoryEntry(entry.id, entry.word, entry.mean, entry.sourceLang, entry.lookupWord, entry.searchType, entry.time, entry.updatedAt, lastSyncedAt);
    }
}
