package unnamed;

/** The sync-state DAO of the sync database (SyncDatabase.stateDao()); callers reach the queries through its implementation. */
public interface StateDao {
}
