package unnamed;

/** The streak cache DAO of the sync database (SyncDatabase.streakDao()); callers reach the queries through its implementation. */
public interface VocabDao {
}
