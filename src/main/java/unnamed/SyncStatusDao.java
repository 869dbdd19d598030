package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncStatusDao implements WordCacheDao {
    public final SyncDatabase_Impl database;

    public final WordDao helper;

    public SyncStatusDao(SyncDatabase_Impl database) {
      this.database = database;
      this.helper = new WordDao(2);
    }

    @Override
    public void upsert(final HighlightCacheEntity entity) {
      final ActionTask2 _action = new ActionTask2(15, this, entity);
      xd2.r(database, false, true, _action);
    }

    @Override
    public HighlightCacheEntity findByKey(final String key) {
      final DatabaseQueryFunction _function = new DatabaseQueryFunction(key, 6);
      return (HighlightCacheEntity) xd2.r(database, true, false, _function);
    }
  }
