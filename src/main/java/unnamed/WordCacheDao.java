package unnamed;

/** The highlight cache DAO of the sync database (SyncDatabase.highlightDao()). */
public interface WordCacheDao {
    void upsert(HighlightCacheEntity entity);

    HighlightCacheEntity findByKey(String key);
}
