package unnamed;

/** The pack-word cache DAO of the sync database (SyncDatabase.packDao()); callers reach the queries through its implementation. */
public interface PackDao {
}
