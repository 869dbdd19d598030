package unnamed;

/** The learn-settings cache DAO of the sync database (SyncDatabase.learnSettingsDao()); callers reach the queries through its implementation. */
public interface CacheDao {
}
