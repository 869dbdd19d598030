package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

public final class SyncDaoImpl implements FolderDao {
    public final SyncDatabase_Impl database;
    public final WordDao helper;

    public SyncDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
        this.helper = new WordDao(15);
    }

    public final CacheVocabFolderEntity findByKey(String key) {
        CacheDaoOperation operation = new CacheDaoOperation(key, 21);
        // The query result is cast to CacheVocabFolderEntity; a result of another type throws
        // ClassCastException.
        return (CacheVocabFolderEntity) CloseableKt.runQuery(this.database, true, false, operation);
    }
}
