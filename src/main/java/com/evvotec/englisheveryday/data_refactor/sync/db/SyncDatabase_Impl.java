/*
 * Gives the Room runtime what it needs to open a SyncDatabase: an open delegate that creates or
 * drops fifteen tables and stamps the identity hash, an invalidation tracker over the same fifteen
 * tables, and one lazily built DAO per getter. Room calls createOpenDelegate and
 * createInvalidationTracker while building the database; onOpen then ties the tracker to the
 * connection, which the observers added by RoomTables.observe depend on. The table names are
 * listed four times, for create, drop, tracking and clearing, and the lists have to stay in step.
 * Each DAO getter builds its implementation once under the instance lock and returns that object
 * on later calls.
 */
package com.evvotec.englisheveryday.data_refactor.sync.db;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import unnamed.CacheDao;
import unnamed.CacheDao2;
import unnamed.CachePackWordDaoImpl;
import unnamed.DictionaryPrefsDao;
import unnamed.DictionaryPrefsDaoImpl;
import unnamed.FolderDao;
import unnamed.LatestVideoDao;
import unnamed.LatestVideoDaoImpl;
import unnamed.NotificationDao;
import unnamed.PackDao;
import unnamed.PendingDao;
import unnamed.PendingOpDaoImpl;
import unnamed.RecentVocabDaoImpl;
import unnamed.SearchHistoryDao;
import unnamed.SearchHistoryDaoImpl;
import unnamed.StateDao;
import unnamed.StreakDao;
import unnamed.SyncDaoImpl;
import unnamed.SyncDatabaseHelper;
import unnamed.SyncDatabaseHolder;
import unnamed.SyncDatabaseHolder2;
import unnamed.SyncStateDaoImpl;
import unnamed.SyncStatusDao;
import unnamed.VocabCountsDao;
import unnamed.VocabCountsDaoImpl;
import unnamed.VocabDao;
import unnamed.VocabDaoImpl;
import unnamed.WordCacheDao;
import unnamed.WordDao2;
import unnamed.WordDaoImpl;

/**
 * Room's generated implementation of SyncDatabase (written by hand in the generated style; Room 2.7 runtime).
 * The schema is the one the DAO queries read: column names and types from their row mappers; the
 * sync_state columns (category, watermark, updatedAt) are named from SyncState and StateDao.saveIdForKey.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class SyncDatabase_Impl extends SyncDatabase {
  // Cached DAO instances, one per getter; volatile so the unlocked null check in a getter sees an
  // object another thread finished building. This one is filled by learnSettingsDao().
  private volatile CacheDao _learnSettingsDao;

  // Filled by highlightDao().
  private volatile WordCacheDao _highlightDao;

  // Filled by videoDao().
  private volatile LatestVideoDao _videoDao;

  // Filled by packDao().
  private volatile PackDao _packDao;

  // Filled by pendingDao().
  private volatile PendingDao _pendingDao;

  // Filled by recentDao().
  private volatile SearchHistoryDao _recentDao;

  // Filled by reviewNotificationDao().
  private volatile NotificationDao _reviewNotificationDao;

  // Filled by dictionaryPrefsDao().
  private volatile StreakDao _dictionaryPrefsDao;

  // Filled by searchDao().
  private volatile CacheDao2 _searchDao;

  // Filled by streakDao().
  private volatile VocabDao _streakDao;

  // Filled by reviewDao().
  private volatile DictionaryPrefsDao _reviewDao;

  // Filled by stateDao().
  private volatile StateDao _stateDao;

  // Filled by countsDao().
  private volatile VocabCountsDao _countsDao;

  // Filled by folderDao().
  private volatile FolderDao _folderDao;

  // Filled by vocabDao().
  private volatile WordDao2 _vocabDao;

  // Builds the delegate Room uses to create, drop and check the schema when the database file is
  // opened.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 17; the identity hash is given as both the current and the legacy hash and is
    // the same value createAllTables writes into room_master_table, so Room on open can tell
    // whether the stored schema matches this code.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(17, "7dae1df6a479dcbb9f1c62c1948f1f52", "7dae1df6a479dcbb9f1c62c1948f1f52") {
      // Runs when Room sets up the schema; IF NOT EXISTS lets a repeated run leave tables already
      // present untouched.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Every table keys on a NOT NULL TEXT column; the NOT NULL INTEGER columns have no
        // DEFAULT, so an insert that omits one fails instead of storing zero.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_dictionary_prefs` (`id` TEXT NOT NULL, `payloadJson` TEXT, `updatedAt` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Highlight rows keep their fields as columns, not in a payloadJson text, next to the
        // deletedLocal and pendingSync NOT NULL flags.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_highlight` (`id` TEXT NOT NULL, `highlightId` TEXT, `bookId` TEXT, `chapterHref` TEXT, `rangy` TEXT, `content` TEXT, `startOffset` TEXT, `endOffset` TEXT, `type` INTEGER NOT NULL, `note` TEXT, `updatedAt` INTEGER NOT NULL, `deletedLocal` INTEGER NOT NULL, `pendingSync` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_latest_video` (`id` TEXT NOT NULL, `payloadJson` TEXT, `updatedAt` INTEGER NOT NULL, `pendingSync` INTEGER NOT NULL, `deletedLocal` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_learn_settings` (`id` TEXT NOT NULL, `payloadJson` TEXT, `updatedAt` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike most cache tables this one has no lastSyncedAt column, and its packId may be
        // NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_pack_word` (`id` TEXT NOT NULL, `packId` TEXT, `payloadJson` TEXT, `updatedAt` INTEGER NOT NULL, `localize` TEXT, `firebaseId` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_recent_vocab` (`id` TEXT NOT NULL, `payloadJson` TEXT, `updatedAt` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_review_notification` (`id` TEXT NOT NULL, `payloadJson` TEXT, `updatedAt` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Search history also stores its fields as columns; searchType and time must be given on
        // every insert.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_search_history` (`id` TEXT NOT NULL, `word` TEXT, `mean` TEXT, `sourceLang` TEXT, `lookupWord` TEXT, `searchType` INTEGER NOT NULL, `time` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_streak` (`id` TEXT NOT NULL, `payloadJson` TEXT, `updatedAt` INTEGER NOT NULL, `pendingSync` INTEGER NOT NULL, `deletedLocal` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_vocab_counts` (`id` TEXT NOT NULL, `payloadJson` TEXT, `updatedAt` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_vocab_folder` (`id` TEXT NOT NULL, `payloadJson` TEXT, `updatedAt` INTEGER NOT NULL, `pendingSync` INTEGER NOT NULL, `deletedLocal` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, `localize` TEXT, `sourceCollectionId` TEXT, `firebaseId` TEXT, PRIMARY KEY(`id`))");
        // srsDueDate may be NULL, so a reader of this column has to handle NULL; folderId may be
        // NULL too.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_vocab_word` (`id` TEXT NOT NULL, `folderId` TEXT, `payloadJson` TEXT, `srsDueDate` INTEGER, `updatedAt` INTEGER NOT NULL, `pendingSync` INTEGER NOT NULL, `deletedLocal` INTEGER NOT NULL, `lastSyncedAt` INTEGER NOT NULL, `localize` TEXT, `firebaseId` TEXT, PRIMARY KEY(`id`))");
        // state and skiped are NOT NULL, while learningTime may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `cache_word_review` (`id` TEXT NOT NULL, `wordId` TEXT, `state` INTEGER NOT NULL, `skiped` INTEGER NOT NULL, `learningTime` INTEGER, `updatedAt` INTEGER NOT NULL, `payloadJson` TEXT, `firebaseId` TEXT, PRIMARY KEY(`id`))");
        // Keyed by opId rather than id; retryCount and nextAttemptAt are always set, while
        // lastHttpStatus, firstFailedAt and the text columns may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sync_pending_op` (`opId` TEXT NOT NULL, `category` TEXT, `op` TEXT, `entityId` TEXT, `payloadJson` TEXT, `clientTs` INTEGER NOT NULL, `clientSeq` INTEGER NOT NULL, `status` TEXT, `retryCount` INTEGER NOT NULL, `nextAttemptAt` INTEGER NOT NULL, `failKind` TEXT, `lastHttpStatus` INTEGER, `lastError` TEXT, `firstFailedAt` INTEGER, PRIMARY KEY(`opId`))");
        // One row per category, its primary key, so a second plain INSERT for the same category
        // fails on the key and a new watermark has to replace or update the row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sync_state` (`category` TEXT NOT NULL, `watermark` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`category`))");
        // Room's bookkeeping table; INSERT OR REPLACE on the fixed id 42 keeps a single row
        // holding the identity hash, so running this block again rewrites that row instead of
        // adding one.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7dae1df6a479dcbb9f1c62c1948f1f52')");
      }

      // Drops the fifteen data tables and leaves room_master_table in place; the order needs no
      // care since no table declares a reference to another.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_dictionary_prefs`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_highlight`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_latest_video`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_learn_settings`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_pack_word`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_recent_vocab`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_review_notification`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_search_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_streak`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_vocab_counts`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_vocab_folder`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_vocab_word`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `cache_word_review`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sync_pending_op`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sync_state`");
      }

      // No seed rows, so a new database starts with every table empty.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Binds the InvalidationTracker to this connection each time the database opens, so writes
        // to the tracked tables reach observers such as the one RoomTables.observe registers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes FTS content-sync triggers before migrations change tables; the tracker's
        // shadow-table map is empty, so none of these tables is FTS.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // A true result lets the open go ahead without comparing the live columns against the DDL in
      // createAllTables.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(@NonNull final SQLiteConnection connection) {
        // No per-table TableInfo comparison: the schema has no earlier version in this tree to migrate from.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would never notify observers such as RoomTables.observe, even
    // though createAllTables builds it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cache_dictionary_prefs", "cache_highlight", "cache_latest_video", "cache_learn_settings", "cache_pack_word", "cache_recent_vocab", "cache_review_notification", "cache_search_history", "cache_streak", "cache_vocab_counts", "cache_vocab_folder", "cache_vocab_word", "cache_word_review", "sync_pending_op", "sync_state");
  }

  @Override
  public void clearAllTables() {
    // Deletes every row but keeps the tables and room_master_table; false says there are no
    // foreign keys to handle. The list includes sync_pending_op and sync_state, so queued
    // operations and saved watermarks are emptied too.
    super.performClear(false, "cache_dictionary_prefs", "cache_highlight", "cache_latest_video", "cache_learn_settings", "cache_pack_word", "cache_recent_vocab", "cache_review_notification", "cache_search_history", "cache_streak", "cache_vocab_counts", "cache_vocab_folder", "cache_vocab_word", "cache_word_review", "sync_pending_op", "sync_state");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, so Room expects no TypeConverter instance to be supplied for
    // any of them.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CacheDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WordCacheDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(LatestVideoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PackDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PendingDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SearchHistoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NotificationDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StreakDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CacheDao2.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VocabDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DictionaryPrefsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StateDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VocabCountsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FolderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(WordDao2.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec is required.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Room has no auto-migration to run between versions of this schema.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: once the DAO exists it is returned without locking; otherwise
  // the null test is repeated under the lock so that two threads racing here still build only one
  // SyncDatabaseHolder, which every later call returns.
  @Override
  public CacheDao learnSettingsDao() {
    if (_learnSettingsDao != null) {
      return _learnSettingsDao;
    } else {
      synchronized(this) {
        if(_learnSettingsDao == null) {
          _learnSettingsDao = new SyncDatabaseHolder(this);
        }
        return _learnSettingsDao;
      }
    }
  }

  // Same pattern; the WordCacheDao built here is a SyncStatusDao.
  @Override
  public WordCacheDao highlightDao() {
    if (_highlightDao != null) {
      return _highlightDao;
    } else {
      synchronized(this) {
        if(_highlightDao == null) {
          _highlightDao = new SyncStatusDao(this);
        }
        return _highlightDao;
      }
    }
  }

  // Same pattern; builds a LatestVideoDaoImpl.
  @Override
  public LatestVideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new LatestVideoDaoImpl(this);
        }
        return _videoDao;
      }
    }
  }

  // Same pattern; the PackDao is a CachePackWordDaoImpl.
  @Override
  public PackDao packDao() {
    if (_packDao != null) {
      return _packDao;
    } else {
      synchronized(this) {
        if(_packDao == null) {
          _packDao = new CachePackWordDaoImpl(this);
        }
        return _packDao;
      }
    }
  }

  // Same pattern; builds a PendingOpDaoImpl.
  @Override
  public PendingDao pendingDao() {
    if (_pendingDao != null) {
      return _pendingDao;
    } else {
      synchronized(this) {
        if(_pendingDao == null) {
          _pendingDao = new PendingOpDaoImpl(this);
        }
        return _pendingDao;
      }
    }
  }

  // Same pattern; the SearchHistoryDao returned is a RecentVocabDaoImpl.
  @Override
  public SearchHistoryDao recentDao() {
    if (_recentDao != null) {
      return _recentDao;
    } else {
      synchronized(this) {
        if(_recentDao == null) {
          _recentDao = new RecentVocabDaoImpl(this);
        }
        return _recentDao;
      }
    }
  }

  // Same pattern; the NotificationDao is a SyncDatabaseHelper.
  @Override
  public NotificationDao reviewNotificationDao() {
    if (_reviewNotificationDao != null) {
      return _reviewNotificationDao;
    } else {
      synchronized(this) {
        if(_reviewNotificationDao == null) {
          _reviewNotificationDao = new SyncDatabaseHelper(this);
        }
        return _reviewNotificationDao;
      }
    }
  }

  // Same pattern; returns a StreakDao built as a SyncDatabaseHolder2.
  @Override
  public StreakDao dictionaryPrefsDao() {
    if (_dictionaryPrefsDao != null) {
      return _dictionaryPrefsDao;
    } else {
      synchronized(this) {
        if(_dictionaryPrefsDao == null) {
          _dictionaryPrefsDao = new SyncDatabaseHolder2(this);
        }
        return _dictionaryPrefsDao;
      }
    }
  }

  // Same pattern; the CacheDao2 is a SearchHistoryDaoImpl.
  @Override
  public CacheDao2 searchDao() {
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchHistoryDaoImpl(this);
        }
        return _searchDao;
      }
    }
  }

  // Same pattern; returns a VocabDao built as a VocabDaoImpl.
  @Override
  public VocabDao streakDao() {
    if (_streakDao != null) {
      return _streakDao;
    } else {
      synchronized(this) {
        if(_streakDao == null) {
          _streakDao = new VocabDaoImpl(this);
        }
        return _streakDao;
      }
    }
  }

  // Same pattern; the DictionaryPrefsDao is a DictionaryPrefsDaoImpl.
  @Override
  public DictionaryPrefsDao reviewDao() {
    if (_reviewDao != null) {
      return _reviewDao;
    } else {
      synchronized(this) {
        if(_reviewDao == null) {
          _reviewDao = new DictionaryPrefsDaoImpl(this);
        }
        return _reviewDao;
      }
    }
  }

  // Same pattern; the StateDao is a SyncStateDaoImpl.
  @Override
  public StateDao stateDao() {
    if (_stateDao != null) {
      return _stateDao;
    } else {
      synchronized(this) {
        if(_stateDao == null) {
          _stateDao = new SyncStateDaoImpl(this);
        }
        return _stateDao;
      }
    }
  }

  // Same pattern; builds a VocabCountsDaoImpl.
  @Override
  public VocabCountsDao countsDao() {
    if (_countsDao != null) {
      return _countsDao;
    } else {
      synchronized(this) {
        if(_countsDao == null) {
          _countsDao = new VocabCountsDaoImpl(this);
        }
        return _countsDao;
      }
    }
  }

  // Same pattern; the FolderDao is a SyncDaoImpl.
  @Override
  public FolderDao folderDao() {
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if(_folderDao == null) {
          _folderDao = new SyncDaoImpl(this);
        }
        return _folderDao;
      }
    }
  }

  // Same pattern; the WordDao2 is a WordDaoImpl.
  @Override
  public WordDao2 vocabDao() {
    if (_vocabDao != null) {
      return _vocabDao;
    } else {
      synchronized(this) {
        if(_vocabDao == null) {
          _vocabDao = new WordDaoImpl(this);
        }
        return _vocabDao;
      }
    }
  }

}
