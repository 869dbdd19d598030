package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;
import androidx.room.util.DBUtil;

/**
 * State DAO over the sync database. Each method hands one operation object to xd2.r together with
 * the database.
 */
public final class SyncStateDaoImpl implements StateDao {

    public final SyncDatabase_Impl database;

    public final WordDao cache;

    public SyncStateDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
        this.cache = new WordDao(12);
   }

    public final void remove(String key) {
        CacheDaoOperation operation = new CacheDaoOperation(key, 7);
        // Removal passes the flags false, true, and the lookup below passes true, false.
        DBUtil.performBlocking(this.database, false, true, operation);
    }

    public final Long findIdByKey(String key) {
        KeyLookupQuery query = new KeyLookupQuery(key, 6);
        return (Long)DBUtil.performBlocking(this.database, true, false, query);
    }
}
