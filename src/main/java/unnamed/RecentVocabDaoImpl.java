package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

/** Room's implementation of the recent-vocabulary DAO (SyncDatabase.recentDao(), table cache_recent_vocab); its callers run their DatabaseQueryFunction operations 27/28 on the database. */
public final class RecentVocabDaoImpl implements SearchHistoryDao {
    public final SyncDatabase_Impl database;

    public RecentVocabDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
    }
}
