package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

public final class SyncDatabaseHelper implements NotificationDao {
    public final SyncDatabase_Impl database;

    public final WordDao sequence;

    public SyncDatabaseHelper(SyncDatabase_Impl syncDatabase_Impl) {
        this.database = syncDatabase_Impl;
        // Each helper creates its own WordDao with argument 9.
        this.sequence = new WordDao(9);
    }
}
