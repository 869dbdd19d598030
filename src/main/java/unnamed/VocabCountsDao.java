package unnamed;

/** The vocab-counts cache DAO of the sync database (SyncDatabase.countsDao()); callers reach the queries through its implementation. */
public interface VocabCountsDao {
}
