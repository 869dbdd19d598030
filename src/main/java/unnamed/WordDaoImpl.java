package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

/** Room's implementation of the vocabulary-word DAO (SyncDatabase.vocabDao(), table cache_vocab_word). */
public final class WordDaoImpl implements WordDao2 {
    public final SyncDatabase_Impl database;

    public WordDaoImpl(SyncDatabase_Impl database) {
        this.database = database;
    }
}
