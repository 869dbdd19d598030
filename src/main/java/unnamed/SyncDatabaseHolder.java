package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

/**
 * Pairs the sync database with a WordDao created with the argument 4.
 */
public final class SyncDatabaseHolder implements CacheDao {
    public final SyncDatabase_Impl database;
    public final WordDao queryHelper = new WordDao(4);

    public SyncDatabaseHolder(SyncDatabase_Impl database) {
        this.database = database;
    }
}
