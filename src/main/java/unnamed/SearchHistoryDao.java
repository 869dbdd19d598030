package unnamed;

/** The recent-vocabulary cache DAO of the sync database (SyncDatabase.recentDao()); callers reach the queries through its implementation. */
public interface SearchHistoryDao {
}
