package unnamed;

/** The word-review cache DAO of the sync database (SyncDatabase.reviewDao()); callers reach the queries through its implementation. */
public interface DictionaryPrefsDao {
}
