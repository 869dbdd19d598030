package unnamed;

/** The sync-state DAO of the sync database (SyncDatabase.stateDao()); callers reach the queries through its implementation. */
public interface StateDao {
    /** Stores the pull watermark (id) of a sync category (key); SyncStateDaoImpl.findIdByKey reads it back. */
    void saveIdForKey(String key, long id);
}
