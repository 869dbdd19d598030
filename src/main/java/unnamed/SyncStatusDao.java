/*
 * Room data access for the cache_highlight table in SyncDatabase_Impl. upsert writes an entity
 * through a prepared insert adapter whose statement replaces any conflicting row, running it as a
 * blocking write inside a transaction. findByKey runs a DatabaseQueryFunction built from the key
 * as a blocking read-only call and casts its result to the entity. The adapter is created once per
 * DAO and reused for every upsert.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;
import androidx.room.util.DBUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncStatusDao implements WordCacheDao {
    public final SyncDatabase_Impl database;

    public final EntityInsertAdapter<HighlightCacheEntity> helper;

    public SyncStatusDao(SyncDatabase_Impl database) {
      this.database = database;
      this.helper = new EntityInsertAdapter<HighlightCacheEntity>() {
          @Override
          @NonNull
          protected String createQuery() {
              // With SQLite's OR REPLACE, a row that conflicts on a unique or primary key is
              // deleted and the new row inserted, which is what makes this an upsert; the 14
              // placeholders are filled by index in bind.
              return "INSERT OR REPLACE INTO `cache_highlight` (`id`,`highlightId`,`bookId`,`chapterHref`,`rangy`,`content`,`startOffset`,`endOffset`,`type`,`note`,`updatedAt`,`deletedLocal`,`pendingSync`,`lastSyncedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
          }

          @Override
          protected void bind(@NonNull final SQLiteStatement statement, final HighlightCacheEntity entity) {
              // Each nullable string column is bound as SQL NULL when the field is null and as
              // text otherwise; statement indexes start at 1 and follow the column order in the
              // query.
              if (entity.id == null) {
                  statement.bindNull(1);
              } else {
                  statement.bindText(1, entity.id);
              }
              if (entity.highlightId == null) {
                  statement.bindNull(2);
              } else {
                  statement.bindText(2, entity.highlightId);
              }
              if (entity.bookId == null) {
                  statement.bindNull(3);
              } else {
                  statement.bindText(3, entity.bookId);
              }
              if (entity.chapterHref == null) {
                  statement.bindNull(4);
              } else {
                  statement.bindText(4, entity.chapterHref);
              }
              if (entity.rangy == null) {
                  statement.bindNull(5);
              } else {
                  statement.bindText(5, entity.rangy);
              }
              if (entity.content == null) {
                  statement.bindNull(6);
              } else {
                  statement.bindText(6, entity.content);
              }
              if (entity.startOffset == null) {
                  statement.bindNull(7);
              } else {
                  statement.bindText(7, entity.startOffset);
              }
              if (entity.endOffset == null) {
                  statement.bindNull(8);
              } else {
                  statement.bindText(8, entity.endOffset);
              }
              // type, updatedAt and lastSyncedAt are bound directly as integers.
              statement.bindLong(9, entity.type);
              if (entity.note == null) {
                  statement.bindNull(10);
              } else {
                  statement.bindText(10, entity.note);
              }
              statement.bindLong(11, entity.updatedAt);
              // Booleans are stored as 1 or 0.
              statement.bindLong(12, entity.deletedLocal ? 1L : 0L);
              statement.bindLong(13, entity.pendingSync ? 1L : 0L);
              statement.bindLong(14, entity.lastSyncedAt);
          }
      };
    }

    @Override
    public void upsert(final HighlightCacheEntity entity) {
      // Room's performBlocking is called with read-only false and in-transaction true, so the
      // insert runs as a write inside its own transaction.
      DBUtil.performBlocking(database, false, true, _connection -> {
        helper.insert(_connection, entity);
        return null;
      });
    }

    @Override
    public HighlightCacheEntity findByKey(final String key) {
      final DatabaseQueryFunction _function = new DatabaseQueryFunction(key, 6);
      // Runs read-only and outside a transaction.
      return (HighlightCacheEntity) DBUtil.performBlocking(database, true, false, _function);
    }
  }
