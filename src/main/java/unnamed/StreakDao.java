package unnamed;

/** The dictionary-prefs cache DAO of the sync database (SyncDatabase.dictionaryPrefsDao()); callers reach the queries through its implementation. */
public interface StreakDao {
}
