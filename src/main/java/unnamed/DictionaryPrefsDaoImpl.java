package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

/** Room's implementation of the word-review DAO (SyncDatabase.reviewDao(), table cache_word_review). */
public final class DictionaryPrefsDaoImpl implements DictionaryPrefsDao {
    public final SyncDatabase_Impl database;

    public DictionaryPrefsDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
    }
}
