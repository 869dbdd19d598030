/*
 * Runs one background job chosen by taskId. Kind 3 reads a cached vocab folder for a uid and
 * returns its display name, or "" when there is none. Kind 5 creates a "vocab_words" save sync
 * task carrying the word's localize map. Every other kind upserts the local review record of a
 * word and then creates a "word_review" sync task for the given action. The three Object fields
 * carry each kind's arguments and are cast in the matching branch.
 */
package unnamed;

import app.presenter.PagedDataSource;
import timber.log.Timber;
import androidx.room.util.DBUtil;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.data_refactor.sync.db.SyncDatabase_Impl;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundCallable implements Callable {
    /**
     * Any value other than 3 or 5 falls to the review-record branch in call().
     */
    public final int taskId;

    /**
     * The expected types of first, second and third depend on taskId; call() casts them without
     * checks, so a mismatch throws ClassCastException there.
     */
    public BackgroundCallable(int taskId, Object first, Object second, Object third) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() throws IOException {
        Object result;
        int i = this.taskId;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        // Starting empty means kind 3 returns "" when no cached folder exists or both of its names
        // are null.
        String value = "";
        switch (i) {
            // Kinds 0, 1 (a realtime-snapshot merge and an executor submit that nothing builds), 2 (a batched word lookup that nothing
            // builds) and 4 (built only by the list
            // adapter that nothing builds) moved to BackgroundCallableCases.
            case 3: {
                SavingWordActivity activity = (SavingWordActivity) first;
                String uid = (String) second;
                String folderKey = (String) third;
                SyncDaoImpl syncDaoImpl = (SyncDaoImpl) activity.folderDao;
                // Blocks the calling thread until the cache query on the sync database returns the
                // folder entity for uid, or null.
                CacheVocabFolderEntity cacheVocabFolderEntity = (CacheVocabFolderEntity) DBUtil.performBlocking(syncDaoImpl.database, true, false, new CacheDaoOperation(uid, 22));
                if (cacheVocabFolderEntity != null) {
                    Gson gson = VocabFolderCodec.GSON;
                    // The localized name wins only when it is non-empty, so localizeName "" with
                    // name "Travel" yields "Travel".
                    VocabFolder vocabFolder = VocabFolderCodec.parseFolder(cacheVocabFolderEntity, folderKey);
                    String localizeName;
                    if (!TextUtils.isEmpty(vocabFolder.getLocalizeName())) {
                        localizeName = vocabFolder.getLocalizeName();
                    } else {
                        localizeName = vocabFolder.getName();
                    }
                    if (localizeName != null) {
                        value = localizeName;
                    }
                }
                return value;
            }
            case 5: {
                VocabSyncRepository repository = (VocabSyncRepository) first;
                Word word = (Word) second;
                AtomicReference localizeMapHolder = (AtomicReference) third;
                SyncManager syncManager = repository.syncEngine;
                String id = word.getId();
                // A null word id becomes "", so the sync task always gets a non-null key.
                String wordId = id == null ? "" : id;
                Gson gson = WordSyncPayloads.GSON;
                // The localize map is read from the holder when call() runs, not when the task was
                // built.
                result = syncManager.createPushPullTask("vocab_words", "save", wordId, WordSyncPayloads.mergeLocalizeMap(word, (String) localizeMapHolder.get()));
                break;
            }
            default: {
                VocabSyncRepository repository = (VocabSyncRepository) first;
                Word word = (Word) second;
                String action = (String) third;
                DictionaryPrefsDao dictionaryPrefsDao = repository.reviewCacheDao;
                String id = word.getId();
                String wordId = id == null ? "" : id;
                String firebaseId = word.getFirebaseId();
                String recordFirebaseId = null;
                // An empty firebase id is treated like null, so it is never used for the lookup
                // below.
                if (firebaseId == null || firebaseId.length() <= 0) {
                    firebaseId = null;
                }
                DictionaryPrefsDaoImpl dictionaryPrefsDaoImpl = (DictionaryPrefsDaoImpl) dictionaryPrefsDao;
                // Lookup order for an existing record: by word id, then by firebase id. The first hit wins.
                ReviewWordRecord existingRecord = dictionaryPrefsDaoImpl.getByWordId(wordId);
                SyncDatabase_Impl syncDatabase_Impl = dictionaryPrefsDaoImpl.database;
                // The firebase-id lookup runs only when the word-id lookup found nothing; only the
                // first record of the result list is used.
                if (existingRecord == null && firebaseId != null) {
                    List byFirebaseId = dictionaryPrefsDaoImpl.findByFirebaseIds(java.util.Collections.singletonList(firebaseId));
                    existingRecord = byFirebaseId.isEmpty() ? null : (ReviewWordRecord) byFirebaseId.get(0);
                }
                String reviewId;
                // The matched record's id is kept; otherwise the id is built from wordId, "_" and
                // the current user id.
                if (existingRecord == null || (reviewId = existingRecord.id) == null) {
                    reviewId = StringUtils.concat(wordId, "_", UserSession.getUserId());
                }
                Gson gson = WordSyncPayloads.GSON;
                // Without a match, a record already stored under the derived review id is reused
                // as the source of the stored fields.
                ReviewWordRecord storedRecord = existingRecord == null ? dictionaryPrefsDaoImpl.getById(reviewId) : existingRecord;
                long currentTimeMillis = System.currentTimeMillis();
                SpacedRepetition srTime = word.getSrTime();
                // A word without spaced-repetition data gets state 0 and a null review date.
                int state = srTime != null ? srTime.getState() : 0;
                boolean skipLearn = word.isSkipLearn();
                SpacedRepetition srTime2 = word.getSrTime();
                Long reviewDate = srTime2 != null ? Long.valueOf(srTime2.getDate()) : null;
                // The new record's time comes from the stored record's updatedAt, or from now on a
                // first save.
                long createdAt = storedRecord != null ? storedRecord.updatedAt : currentTimeMillis;
                // The stored payload always uses the stored firebase id and isReview false, unlike
                // the pushed payload below, which follows the action.
                String json = WordSyncPayloads.GSON.toJson(WordSyncPayloads.buildReviewPayload(word, wordId, storedRecord != null ? storedRecord.firebaseId : null, false));
                String storedFirebaseId = storedRecord != null ? storedRecord.firebaseId : null;
                ReviewWordRecord record = new ReviewWordRecord(state, createdAt, reviewDate, reviewId, wordId, json, storedFirebaseId, skipLearn);
                // The local write happens first; if it throws, no sync task is created.
                DBUtil.performBlocking(syncDatabase_Impl, false, true, new SwitchLambda2(12, dictionaryPrefsDaoImpl, record));
                // Only the action "review" marks the pushed payload as a review; a null action
                // throws here.
                boolean isReview = action.equals("review");
                SyncManager syncManager = repository.syncEngine;
                // A non-empty firebase id on the matched record replaces the word's own in the
                // pushed payload.
                if (existingRecord != null) {
                    String existingFirebaseId = existingRecord.firebaseId;
                    if (existingFirebaseId != null) {
                        if (existingFirebaseId.length() > 0) {
                            recordFirebaseId = existingFirebaseId;
                        }
                        if (recordFirebaseId != null) {
                            firebaseId = recordFirebaseId;
                        }
                    }
                }
                result = syncManager.createPushPullTask("word_review", action, wordId, WordSyncPayloads.buildReviewPayload(word, wordId, firebaseId, isReview));
                break;
            }
        }
        return result;
    }

    public final Object first;
    public final Object second;
    public final Object third;
}
