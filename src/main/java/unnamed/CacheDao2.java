package unnamed;

/** The search-history cache DAO of the sync database (SyncDatabase.searchDao()); callers reach the queries through its implementation. */
public interface CacheDao2 {
}
