package unnamed;

/** The pending-changes DAO of the sync database (SyncDatabase.pendingDao()); callers reach the queries through its implementation. */
public interface PendingDao {
}
