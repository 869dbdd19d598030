package unnamed;

/** The vocabulary-word cache DAO of the sync database (SyncDatabase.vocabDao()); callers reach the queries through its implementation. */
public interface WordDao2 {
}
