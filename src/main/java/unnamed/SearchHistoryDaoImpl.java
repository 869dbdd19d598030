package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;
import androidx.room.util.DBUtil;

public final class SearchHistoryDaoImpl implements CacheDao2 {
    public final WordDao cache;
    public final SyncDatabase_Impl database;

    public final SearchHistoryEntry findByKey(String str) {
        // Goes straight to the database; the cache field is not used in this lookup.
        return (SearchHistoryEntry) DBUtil.performBlocking(this.database, true, false, new CacheDaoOperation(str, 2));
    }

    public SearchHistoryDaoImpl(SyncDatabase_Impl syncDatabase_Impl) {
        this.database = syncDatabase_Impl;
        this.cache = new WordDao(10);
    }
}
