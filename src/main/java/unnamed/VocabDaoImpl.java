package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

/** Room's implementation of the streak DAO (SyncDatabase.streakDao(), table cache_streak); StreakRepository observes the table through the database. */
public final class VocabDaoImpl implements VocabDao {
    public final SyncDatabase_Impl database;

    public VocabDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
    }
}
