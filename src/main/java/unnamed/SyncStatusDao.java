package unnamed;

import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;
import androidx.room.util.DBUtil;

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
      DBUtil.performBlocking(database, false, true, _action);
    }

    @Override
    public HighlightCacheEntity findByKey(final String key) {
      final DatabaseQueryFunction _function = new DatabaseQueryFunction(key, 6);
      return (HighlightCacheEntity) DBUtil.performBlocking(database, true, false, _function);
    }
  }
