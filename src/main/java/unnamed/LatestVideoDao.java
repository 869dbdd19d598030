package unnamed;

/** The latest-video cache DAO of the sync database (SyncDatabase.videoDao()); callers reach the queries through its implementation. */
public interface LatestVideoDao {
}
