package unnamed;

/** The pending-changes DAO of the sync database (SyncDatabase.pendingDao()); callers reach the queries through its implementation. */
public interface PendingDao {
    /** Sets the status of the rows with these op ids. */
    void updateOpStatus(java.util.List<String> opIds, String status);
}
