/*
 * Function1 whose kind, fixed at construction, picks one of several id lookups on the repository's
 * cache DAOs, a change signal, or a conversion of cached rows into Word objects. Most kinds take a
 * list of ids and return what the chosen DAO method returns. Kinds 4 and 6 instead build SQL with
 * placeholders for the ids and run it through Room's DBUtil.performBlocking. Kind 0 only emits
 * Unit to the repository's scheduler, and any kind outside 0 to 14 parses each row's JSON payload
 * with the repository's Gson.
 */
package unnamed;

import androidx.room.util.DBUtil;
import kotlin.Unit;

import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class QueryFunction2 implements Function1 {
   public final int kind;
   public final VocabSyncRepository owner;

   public QueryFunction2(int kind, VocabSyncRepository sharedRepo) {
      this.kind = kind;
      this.owner = sharedRepo;
   }

   @Override
   public final Object invoke(Object value) {
      // Several kinds share a target: 1, 3 and 5 query the review cache by firebase id; 2, 7 and
      // 11 query the word cache by id; 8 and 12, and 10 and 14, query the pack cache.
      switch (this.kind) {
         case 0 -> {
            List rows = (List) value;
            // The incoming list is not read; only the fact that rows arrived is passed on.
            this.owner.scheduler.onNext(kotlin.Unit.INSTANCE);
            return kotlin.Unit.INSTANCE;
         }
         case 1 -> {
            List ids = (List) value;
            // A null list throws here, naming the parameter "it", before any DAO call.
            Intrinsics.checkNotNullParameter(ids, "it");
            return ((DictionaryPrefsDaoImpl) this.owner.reviewCacheDao).findByFirebaseIds(ids);
         }
         case 2 -> {
            List ids = (List) value;
            Intrinsics.checkNotNullParameter(ids, "it");
            return ((WordDaoImpl) this.owner.wordCacheDao).findByIds(ids);
         }
         case 3 -> {
            List ids = (List) value;
            Intrinsics.checkNotNullParameter(ids, "it");
            return ((DictionaryPrefsDaoImpl) this.owner.reviewCacheDao).findByFirebaseIds(ids);
         }
         case 4 -> {
            List ids = (List) value;
            Intrinsics.checkNotNullParameter(ids, "it");
            DictionaryPrefsDaoImpl reviewDao = (DictionaryPrefsDaoImpl) this.owner.reviewCacheDao;
            // getClass throws NullPointerException if the DAO field is null, so that failure comes
            // before the SQL is built.
            reviewDao.getClass();
            StringBuilder builder = new StringBuilder();
            builder.append("SELECT * FROM cache_word_review WHERE firebaseId IN (");
            WidgetTextHelper.appendPlaceholders(ids.size(), builder);
            String sql = builder.append(")").toString();
            // Runs read-only and outside a transaction; binding the ids is left to RoomListQuery
            // kind 3.
            return (List) DBUtil.performBlocking(reviewDao.database, true, false, new RoomListQuery(3, sql, ids));
         }
         case 5 -> {
            List ids = (List) value;
            Intrinsics.checkNotNullParameter(ids, "it");
            return ((DictionaryPrefsDaoImpl) this.owner.reviewCacheDao).findByFirebaseIds(ids);
         }
         case 6 -> {
            List ids = (List) value;
            Intrinsics.checkNotNullParameter(ids, "it");
            WordDaoImpl wordDao = (WordDaoImpl) this.owner.wordCacheDao;
            wordDao.getClass();
            StringBuilder builder = new StringBuilder();
            // Selects rows flagged deletedLocal = 1 whose id or firebaseId is among the ids; the
            // third column is the constant 1.
            builder.append("\n        SELECT id, firebaseId, 1 AS deletedLocal FROM cache_vocab_word\n        WHERE deletedLocal = 1 AND (id IN (");
            int idCount = ids.size();
            WidgetTextHelper.appendPlaceholders(idCount, builder);
            // append returns the same builder, so tail and builder are one object and the next
            // placeholder group lands right after this text.
            StringBuilder tail = builder.append(") OR firebaseId IN (");
            WidgetTextHelper.appendPlaceholders(ids.size(), builder);
            String sql = tail.append("))").append("\n").append("    ").toString();
            // The block reads the captured sql, idCount and ids, and performBlocking runs it
            // before returning its list.
            return (List) DBUtil.performBlocking(wordDao.database, true, false, connection -> {
               androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
               try {
                  // The ids fill both placeholder groups, in order.
                  for (int i = 0; i < idCount; i++) {
                     statement.bindText(i + 1, (String) ids.get(i));
                     // Example: ids [a, b] give idCount 2, so a binds to slots 1 and 3 and b to 2
                     // and 4. Each id is cast to String, so a non-String element throws
                     // ClassCastException.
                     statement.bindText(idCount + i + 1, (String) ids.get(i));
                  }
                  ArrayList rows = new ArrayList();
                  while (statement.step()) {
                     // Null id or firebaseId columns become null; column 2 is the literal 1, so
                     // the flag is true for every returned row.
                     rows.add(new PackEntry(statement.isNull(0) ? null : statement.getText(0), statement.isNull(1) ? null : statement.getText(1), statement.getLong(2) != 0));
                  }
                  return rows;
               } finally {
                  // Closed even when binding or stepping throws.
                  statement.close();
               }
            });
         }
         case 7 -> {
            List ids = (List) value;
            Intrinsics.checkNotNullParameter(ids, "it");
            return ((WordDaoImpl) this.owner.wordCacheDao).findByIds(ids);
         }
         case 8 -> {
            List ids = (List) value;
            Intrinsics.checkNotNullParameter(ids, "it");
            return ((CachePackWordDaoImpl) this.owner.packCacheDao).findByIds(ids);
         }
         case 9 -> {
            List ids = (List) value;
            Intrinsics.checkNotNullParameter(ids, "it");
            return ((WordDaoImpl) this.owner.wordCacheDao).findByFirebaseIds(ids);
         }
         case 10 -> {
            List ids = (List) value;
            Intrinsics.checkNotNullParameter(ids, "it");
            return ((CachePackWordDaoImpl) this.owner.packCacheDao).findByFirebaseIds(ids);
         }
         case 11 -> {
            List ids = (List) value;
            Intrinsics.checkNotNullParameter(ids, "it");
            return ((WordDaoImpl) this.owner.wordCacheDao).findByIds(ids);
         }
         case 12 -> {
            List ids = (List) value;
            Intrinsics.checkNotNullParameter(ids, "it");
            return ((CachePackWordDaoImpl) this.owner.packCacheDao).findByIds(ids);
         }
         case 13 -> {
            List ids = (List) value;
            Intrinsics.checkNotNullParameter(ids, "it");
            return ((WordDaoImpl) this.owner.wordCacheDao).findByFirebaseIds(ids);
         }
         case 14 -> {
            List ids = (List) value;
            Intrinsics.checkNotNullParameter(ids, "it");
            return ((CachePackWordDaoImpl) this.owner.packCacheDao).findByFirebaseIds(ids);
         }
         default -> {
            VocabSyncRepository repository = this.owner;
            List rows = (List) value;
            ArrayList words = HashUtils.newRowList("rows", rows);
            Iterator iterator = rows.iterator();

            while (iterator.hasNext()) {
               RecentVocabCacheEntity entity = (RecentVocabCacheEntity) iterator.next();

               Word word = null;
               try {
                  // Gson also returns null for a null payload, which the check below drops like a
                  // parse failure; kept words stay in row order.
                  word = repository.gson.fromJson(entity.getPayloadJson(), Word.class);
               } catch (Exception ignored) {
                  // rows whose payload cannot be parsed are skipped
               }

               if (word != null) {
                  words.add(word);
               }
            }

            return words;
         }
      }
   }
}
