package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

public final class SyncDatabaseHolder2 implements StreakDao {
    public final SyncDatabase_Impl database;
    public final WordDao wordDao;

    public SyncDatabaseHolder2(SyncDatabase_Impl syncDatabase_Impl) {
        this.database = syncDatabase_Impl;
        // Each holder builds its own WordDao instead of getting one from the database.
        this.wordDao = new WordDao(1);
    }
}
