package unnamed;

/** The vocabulary-folder cache DAO of the sync database (SyncDatabase.folderDao()); callers reach the queries through its implementation. */
public interface FolderDao {
}
