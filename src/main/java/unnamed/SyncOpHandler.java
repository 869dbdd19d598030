/*
 * Applies one synced change, given as an op string and a payload map, to the local cache table
 * chosen by kind, and casts target to that table's DAO. A "delete" op removes the row by id in a
 * write transaction and reports true. Any other op first reads the stored row. If that row exists
 * and its updatedAt is at least as new as the payload's, the call returns false and changes
 * nothing. Otherwise Gson serializes the whole map into a new entity, which is written in a
 * separate transaction. Kinds 2 and 3 and the default kind also carry parts of the payload beyond
 * the cache row, into preferences, reminder scheduling or linked word entries.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.room.util.DBUtil;

/**
 * Applies a synced operation ("delete" or an upsert payload) to one local cache table
 * and returns whether the cache was changed.
 */
public final class SyncOpHandler implements Function2 {
    /**
     * Fixed at construction and must match target's type. A mismatch shows up as a
     * ClassCastException on the first invoke, not earlier.
     */
    public final int kind;

    public final Object target;
    /**
     * Used only to turn the payload map into the stored JSON text.
     */
    public final Gson gson;

    public SyncOpHandler(Object target, Gson gson, int kind) {
        this.kind = kind;
        this.target = target;
        this.gson = gson;
    }

    @Override
    public final Object invoke(Object opArg, Object payloadArg) {
        switch (this.kind) {

            case 0: {
                VocabDao syncedEntityDao = (VocabDao) this.target;
                String op = (String) opArg;
                Map map = (Map) payloadArg;
                // Null arguments are rejected before any database access, and every branch repeats
                // this check.
                Intrinsics.checkNotNullParameter(op, "op");
                Intrinsics.checkNotNullParameter(map, "p");
                // The match is exact and case-sensitive, so any other op string, such as "update"
                // or "Delete", is handled as an upsert.
                if (op.equals("delete")) {
                    // Deletes skip the updatedAt comparison, so a delete removes the row even when
                    // the stored data is newer.
                    DBUtil.performBlocking(((VocabDaoImpl) syncedEntityDao).database, false, true, new CacheDaoOperation(AppEventTracker.getIdFromMap(map), 4));
                    return true;
                }

                String idFromMap = AppEventTracker.getIdFromMap(map);
                VocabDaoImpl dao = (VocabDaoImpl) syncedEntityDao;
                SyncDatabase_Impl database = dao.database;
                // The read runs read-only and outside a transaction, and the later write runs in
                // its own write transaction. The check and the write are therefore two separate
                // database calls.
                StreakCacheEntity existing = (StreakCacheEntity) DBUtil.performBlocking(database, true, false, new CacheDaoOperation(idFromMap, 5));
                // Ties keep the stored row. With stored updatedAt 200, a payload of 200 returns
                // false and a payload of 201 goes on to the write. With no stored row the write
                // always happens.
                if (existing != null && AppEventTracker.getUpdatedAt(map) <= existing.updatedAt) {
                    return false;
                }

                String idFromMap2 = AppEventTracker.getIdFromMap(map);
                String jsonTree = this.gson.toJson(map);
                Intrinsics.checkNotNullExpressionValue(jsonTree, "toJson(...)");
                // The payload's updatedAt is passed into the entity alongside the local clock
                // reading taken at this moment.
                StreakCacheEntity entity = new StreakCacheEntity(idFromMap2, jsonTree, AppEventTracker.getUpdatedAt(map), false, false, System.currentTimeMillis());
                DBUtil.performBlocking(database, false, true, new SwitchLambda3(15, dao, entity));
                return true;
            }

            case 1: {
                CacheDao cacheDao = (CacheDao) this.target;
                String op = (String) opArg;
                Map map = (Map) payloadArg;
                Intrinsics.checkNotNullParameter(op, "op");
                Intrinsics.checkNotNullParameter(map, "p");
                String id = AppEventTracker.getIdFromMap(map);
                // Without an id the record is keyed by the user id.
                if (id.length() == 0) {
                    // For example, an empty id with "userId":"u7" gives the key u7. A missing or
                    // non-string userId leaves the key as the empty string, which is then used for
                    // the delete, the lookup and the write alike.
                    Object userIdValue = map.get("userId");
                    if (userIdValue instanceof String) {
                        id = (String) userIdValue;
                    } else {
                        id = null;
                    }
                    if (id == null) {
                        id = "";
                    }
                }

                if (op.equals("delete")) {
                    // This delete uses the resolved key, so the userId fallback applies to deletes
                    // here and in kinds 2 and 3. Kinds 0, 4, 5, 6 and the default kind delete by
                    // getIdFromMap directly.
                    DBUtil.performBlocking(((SyncDatabaseHolder) cacheDao).database, false, true, new DatabaseQueryFunction(id, 15));
                    return true;
                }

                SyncDatabaseHolder holder = (SyncDatabaseHolder) cacheDao;

                SyncDatabase_Impl database = holder.database;
                BillingSyncParams existing = (BillingSyncParams) DBUtil.performBlocking(database, true, false, new DatabaseQueryFunction(id, 14));

                // The same rule holds as in the other kinds: equal timestamps keep the stored row.
                if (existing != null && AppEventTracker.getUpdatedAt(map) <= existing.updatedAt) {
                    return false;
                }
                String jsonTree = this.gson.toJson(map);
                Intrinsics.checkNotNullExpressionValue(jsonTree, "toJson(...)");

                BillingSyncParams entity = new BillingSyncParams(AppEventTracker.getUpdatedAt(map), System.currentTimeMillis(), id, jsonTree);
                // The insert goes through holder.queryHelper on the connection that the write
                // transaction supplies.
                DBUtil.performBlocking(database, false, true, connection -> {
                    holder.queryHelper.insert(connection, entity);
                    return null;
                });
                return true;
            }

            case 2: {
                SyncDatabaseHolder2 holder = (SyncDatabaseHolder2) this.target;
                String op = (String) opArg;
                Map map = (Map) payloadArg;
                Intrinsics.checkNotNullParameter(op, "op");
                Intrinsics.checkNotNullParameter(map, "p");
                String id = AppEventTracker.getIdFromMap(map);
                // Without an id the record is keyed by the user id.
                if (id.length() == 0) {
                    Object userIdValue = map.get("userId");
                    if (userIdValue instanceof String) {
                        id = (String) userIdValue;
                    } else {
                        id = null;
                    }
                    if (id == null) {
                        id = "";
                    }
                }

                if (op.equals("delete")) {
                    DBUtil.performBlocking(holder.database, false, true, new DatabaseQueryFunction(id, 3));
                    return true;
                }
                SyncDatabase_Impl database = holder.database;
                DictionaryPrefsCacheEntity existing = (DictionaryPrefsCacheEntity) DBUtil.performBlocking(database, true, false, new DatabaseQueryFunction(id, 2));

                if (existing != null && AppEventTracker.getUpdatedAt(map) <= existing.getUpdatedAt()) {
                    return false;
                }
                String jsonTree = this.gson.toJson(map);
                Intrinsics.checkNotNullExpressionValue(jsonTree, "toJson(...)");

                DictionaryPrefsCacheEntity entity = new DictionaryPrefsCacheEntity(AppEventTracker.getUpdatedAt(map), System.currentTimeMillis(), id, jsonTree);
                DBUtil.performBlocking(database, false, true, connection -> {
                    holder.wordDao.insert(connection, entity);
                    return null;
                });
                // Runs only after the cache write. The two parts of the parsed pair drive two
                // preferences, and a null part leaves its stored preference as it was.
                Pair flags = DictionaryPrefsMapper.parseDictionaryFlags(map);
                Boolean floatDictEnabled = (Boolean) flags.getFirst();
                Boolean shortDictDisabled = (Boolean) flags.getSecond();
                AppPreferences preferences = AppPreferences.getInstance();
                // Each put is followed by its own apply(), which updates the in-memory preferences
                // at once and writes to disk asynchronously.
                if (floatDictEnabled != null) {
                    boolean boolValue = floatDictEnabled;
                    ((SharedPreferences.Editor) preferences.editor).putBoolean("isEnableFloatDict", boolValue).apply();
                }

                if (shortDictDisabled != null) {
                    // The second part is inverted before it is stored: true writes false under
                    // isEnableShortDict, and false writes true.
                    boolean shortDictEnabled = true ^ shortDictDisabled;
                    ((SharedPreferences.Editor) preferences.editor).putBoolean("isEnableShortDict", shortDictEnabled).apply();
                }
                return true;
            }

            case 3: {
                NotificationDao notificationDao = (NotificationDao) this.target;
                String op = (String) opArg;
                Map map = (Map) payloadArg;
                Intrinsics.checkNotNullParameter(op, "op");
                Intrinsics.checkNotNullParameter(map, "p");
                String id = AppEventTracker.getIdFromMap(map);
                // Without an id the record is keyed by the user id.
                if (id.length() == 0) {
                    Object userIdValue = map.get("userId");
                    if (userIdValue instanceof String) {
                        id = (String) userIdValue;
                    } else {
                        id = null;
                    }
                    if (id == null) {
                        id = "";
                    }
                }

                if (op.equals("delete")) {
                    DBUtil.performBlocking(((SyncDatabaseHelper) notificationDao).database, false, true, new CacheDaoOperation(id, 0));
                    return true;
                }

                SyncDatabaseHelper helper = (SyncDatabaseHelper) notificationDao;
                SyncDatabase_Impl database = helper.database;
                ReviewNotificationCacheEntity existing = (ReviewNotificationCacheEntity) DBUtil.performBlocking(database, true, false, new DatabaseQueryFunction(id, 29));

                if (existing != null && AppEventTracker.getUpdatedAt(map) <= existing.updatedAt) {
                    return false;
                }
                String jsonTree = this.gson.toJson(map);
                Intrinsics.checkNotNullExpressionValue(jsonTree, "toJson(...)");

                ReviewNotificationCacheEntity entity = new ReviewNotificationCacheEntity(AppEventTracker.getUpdatedAt(map), System.currentTimeMillis(), id, jsonTree);
                DBUtil.performBlocking(database, false, true, new SwitchLambda3(10, helper, entity));
                // Enabled, hour and minute are each optional in the parsed result. A null one
                // leaves the matching preference unchanged, so a payload can change the hour
                // alone.
                ReminderParams reminderParams = ReminderParser.parse(map);

                AppPreferences prefs = AppPreferences.getInstance();
                if (reminderParams.getEnabled() != null) {
                    boolean boolValue = reminderParams.getEnabled();
                    ((SharedPreferences.Editor) prefs.editor).putBoolean("isEnableReminder", boolValue).apply();
                }

                if (reminderParams.getHour() != null) {
                    int intValue = reminderParams.getHour();
                    ((SharedPreferences.Editor) prefs.editor).putInt("ReminderHour", intValue).apply();
                }

                if (reminderParams.getMinute() != null) {
                    int intValue = reminderParams.getMinute();
                    ((SharedPreferences.Editor) prefs.editor).putInt("ReminderMinute", intValue).apply();
                }
                // Scheduling follows prefs.isReminderEnabled() rather than the payload, so a
                // payload with no enabled value still reschedules or cancels according to the
                // current setting.
                try {
                    // Any Exception thrown while scheduling is dropped, including a null
                    // App.instance failing checkNotNull. The cache row and preferences stay
                    // written and true is still returned.
                    App app = App.instance;
                    if (prefs.isReminderEnabled()) {
                        Intrinsics.checkNotNull(app);
                        LockBase.scheduleReminder(app);
                    } else {
                        Intrinsics.checkNotNull(app);
                        LockBase.cancelReminder(app);
                    }
                } catch (Exception e) {
                    // swallowed
                }
                return true;
            }

            case 4: {
                // The target is cast straight to the DAO implementation to reach its database and
                // insertAdapter fields.
                LatestVideoDaoImpl billingTask = (LatestVideoDaoImpl) this.target;
                String op = (String) opArg;
                Map map = (Map) payloadArg;
                Intrinsics.checkNotNullParameter(op, "op");
                Intrinsics.checkNotNullParameter(map, "p");
                if (op.equals("delete")) {
                    DBUtil.performBlocking(billingTask.database, false, true, new DatabaseQueryFunction(AppEventTracker.getIdFromMap(map), 13));
                    return true;
                }
                String id = AppEventTracker.getIdFromMap(map);
                SyncDatabase_Impl database = billingTask.database;
                // Kept as Object and cast at each use; a null result skips the comparison and
                // leads to a write.
                Object existing = DBUtil.performBlocking(database, true, false, new DatabaseQueryFunction(id, 12));
                if (((BillingParams) existing) != null && AppEventTracker.getUpdatedAt(map) <= ((BillingParams) existing).getUpdatedAt()) {
                    return false;
                }
                String idFromMap = AppEventTracker.getIdFromMap(map);
                String jsonTree = this.gson.toJson(map);
                Intrinsics.checkNotNullExpressionValue(jsonTree, "toJson(...)");

                BillingParams entity = new BillingParams(idFromMap, jsonTree, AppEventTracker.getUpdatedAt(map), false, false, System.currentTimeMillis());
                DBUtil.performBlocking(database, false, true, connection -> {
                    billingTask.insertAdapter.insert(connection, entity);
                    return null;
                });
                return true;
            }

            case 5: {
                SearchHistoryDao searchHistoryDao = (SearchHistoryDao) this.target;
                String op = (String) opArg;
                Map map = (Map) payloadArg;
                Intrinsics.checkNotNullParameter(op, "op");
                Intrinsics.checkNotNullParameter(map, "p");
                if (op.equals("delete")) {
                    // The delete id comes straight from getIdFromMap, with no userId fallback in
                    // this kind.
                    DBUtil.performBlocking(((RecentVocabDaoImpl) searchHistoryDao).database, false, true, new DatabaseQueryFunction(AppEventTracker.getIdFromMap(map), 27));
                    return true;
                }

                String idFromMap = AppEventTracker.getIdFromMap(map);
                SyncDatabase_Impl database = ((RecentVocabDaoImpl) searchHistoryDao).database;
                Object existing = DBUtil.performBlocking(database, true, false, new DatabaseQueryFunction(idFromMap, 28));
                // An equal updatedAt returns false here too, so a re-sent payload does not rewrite
                // the row.
                if (((RecentVocabCacheEntity) existing) != null && AppEventTracker.getUpdatedAt(map) <= ((RecentVocabCacheEntity) existing).getUpdatedAt()) {
                    return false;
                }

                String idFromMap2 = AppEventTracker.getIdFromMap(map);
                String jsonTree = this.gson.toJson(map);
                Intrinsics.checkNotNullExpressionValue(jsonTree, "toJson(...)");
                RecentVocabCacheEntity entity = new RecentVocabCacheEntity(AppEventTracker.getUpdatedAt(map), System.currentTimeMillis(), idFromMap2, jsonTree);
                DBUtil.performBlocking(database, false, true, new SwitchLambda3(8, (RecentVocabDaoImpl) searchHistoryDao, entity));
                return true;
            }
            case 6: {
                VocabCountsDaoImpl learnSettingsDao = (VocabCountsDaoImpl) this.target;
                String op = (String) opArg;
                Map map = (Map) payloadArg;
                Intrinsics.checkNotNullParameter(op, "op");
                Intrinsics.checkNotNullParameter(map, "p");
                if (op.equals("delete")) {
                    // As in kind 5, the delete id is taken without the userId fallback.
                    DBUtil.performBlocking(learnSettingsDao.database, false, true, new CacheDaoOperation(AppEventTracker.getIdFromMap(map), 19));
                    return true;
                }

                String idFromMap = AppEventTracker.getIdFromMap(map);
                SyncDatabase_Impl database = learnSettingsDao.database;
                Object existing = DBUtil.performBlocking(database, true, false, new CacheDaoOperation(idFromMap, 20));
                // Same staleness rule: a missing row or a strictly newer payload timestamp is
                // needed for the write below.
                if (((VocabCountsCache) existing) != null && AppEventTracker.getUpdatedAt(map) <= ((VocabCountsCache) existing).getUpdatedAt()) {
                    return false;
                }

                String idFromMap2 = AppEventTracker.getIdFromMap(map);
                String jsonTree = this.gson.toJson(map);
                Intrinsics.checkNotNullExpressionValue(jsonTree, "toJson(...)");
                VocabCountsCache entity = new VocabCountsCache(AppEventTracker.getUpdatedAt(map), System.currentTimeMillis(), idFromMap2, jsonTree);
                DBUtil.performBlocking(database, false, true, new SwitchLambda2(5, learnSettingsDao, entity));
                return true;
            }
            default: {
                // Serves every kind other than 0 to 6, for example 7. It writes review word
                // records and links each record to its word keys.
                DictionaryPrefsDao dictionaryPrefsDao = (DictionaryPrefsDao) this.target;
                String op = (String) opArg;
                Map map = (Map) payloadArg;
                Intrinsics.checkNotNullParameter(op, "op");
                Intrinsics.checkNotNullParameter(map, "p");
                // The delete goes through the DAO's deleteByWordId with the payload id, not
                // through a performBlocking call made here.
                if (op.equals("delete")) {
                    ((DictionaryPrefsDaoImpl) dictionaryPrefsDao).deleteByWordId(AppEventTracker.getIdFromMap(map));
                    return true;
                }
                String id = AppEventTracker.getIdFromMap(map);
                DictionaryPrefsDaoImpl dictionaryPrefsDaoImpl = (DictionaryPrefsDaoImpl) dictionaryPrefsDao;
                SyncDatabase_Impl database = dictionaryPrefsDaoImpl.database;
                // The stored record is looked up by the payload id through getByWordId, not by the
                // wordKey derived below.
                Object existing = dictionaryPrefsDaoImpl.getByWordId(id);
                if (((ReviewWordRecord) existing) != null && AppEventTracker.getUpdatedAt(map) <= ((ReviewWordRecord) existing).updatedAt) {
                    return false;
                }

                Long learningTime = null;
                Object wordIdValue = map.get("wordId");
                String wordId = wordIdValue instanceof String ? (String) wordIdValue : null;
                // An empty string counts as missing, so "wordId":"" falls through to firebaseId.
                if (wordId == null || wordId.length() <= 0) {
                    wordId = null;
                }
                Object firebaseIdValue = map.get("firebaseId");
                String firebaseId = firebaseIdValue instanceof String ? (String) firebaseIdValue : null;
                if (firebaseId == null || firebaseId.length() <= 0) {
                    firebaseId = null;
                }
                // The word is keyed by its wordId, else by its firebaseId.
                String wordKey = wordId == null ? firebaseId : wordId;
                // For example, an empty wordId with firebaseId "f9" gives wordKey f9. A wordId
                // "w1" takes precedence over any firebaseId. With neither present, wordKey is
                // empty.
                if (wordKey == null) {
                    wordKey = "";
                }

                String key = AppEventTracker.getIdFromMap(map);
                Object stateValue = map.get("state");
                Number stateNumber = stateValue instanceof Number ? (Number) stateValue : null;
                // state defaults to 0 when it is absent or not a number. A fractional number such
                // as 2.7 is truncated to 2 by intValue().
                int intValue = stateNumber != null ? stateNumber.intValue() : 0;
                Object skipedValue = map.get("skiped");
                Boolean bool = skipedValue instanceof Boolean ? (Boolean) skipedValue : null;
                // skiped defaults to false. learningTime, unlike the other two, stays null when
                // absent rather than taking a default.
                boolean booleanValue = bool != null ? bool.booleanValue() : false;
                Object learningTimeValue = map.get("learningTime");
                Number learningTimeNumber = learningTimeValue instanceof Number ? (Number) learningTimeValue : null;
                if (learningTimeNumber != null) {
                    learningTime = Long.valueOf(learningTimeNumber.longValue());
                }

                long updatedAt = AppEventTracker.getUpdatedAt(map);
                String jsonTree = this.gson.toJson(map);
                Intrinsics.checkNotNullExpressionValue(jsonTree, "toJson(...)");
                // The record takes the payload id as its key and the derived wordKey separately,
                // plus firebaseId, which is null when it is missing or empty.
                ReviewWordRecord entity = new ReviewWordRecord(intValue, updatedAt, learningTime, key, wordKey, jsonTree, firebaseId, booleanValue);

                // The record and each link are written in separate transactions, so a failure in a
                // link write leaves the record already stored.
                DBUtil.performBlocking(database, false, true, new SwitchLambda2(12, dictionaryPrefsDaoImpl, entity));
                // No link is written for an empty wordKey.
                if (wordKey.length() > 0) {
                    DBUtil.performBlocking(database, false, true, new CacheWriteTransaction(wordKey, AppEventTracker.getIdFromMap(map), 1));
                }

                // A second link is added only for a firebaseId that differs from wordKey. wordId
                // w1 with firebaseId f1 gives two links. A missing wordId makes wordKey f1, and
                // this write is skipped as a duplicate.
                if (firebaseId != null && firebaseId.length() != 0 && !firebaseId.equals(wordKey)) {
                    DBUtil.performBlocking(database, false, true, new CacheWriteTransaction(firebaseId, AppEventTracker.getIdFromMap(map), 1));
                }
                return true;
            }
        }
    }
}
