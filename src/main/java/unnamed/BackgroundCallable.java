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

/**
 * Background work chosen by taskId. first, second and third carry the inputs, and each case casts
 * them as it needs.
 */
public final class BackgroundCallable implements Callable {
    public final int taskId;

    public BackgroundCallable(int i, Object first, Object second, Object third) {
        this.taskId = i;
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
        String value = "";
        switch (i) {
            // Merges local words (first) with remote folder snapshots (second), using foldersMap
            // (third) to find each local folder by key.
            case 0: {
                ArrayList sortedWords = (ArrayList) first;
                List folders = (List) second;
                HashMap foldersMap = (HashMap) third;
                // Local words without an id cannot be matched, and they are left out of the result
                // entirely.
                HashMap wordsById = new HashMap();
                for (Word word : (ArrayList<Word>) sortedWords) {
                    String id = word.getId();
                    if (id != null) {
                        wordsById.put(id, word);
                    }
                }
                ArrayList mergedWords = new ArrayList();
                HashSet matchedIds = new HashSet();
                for (RemoteSnapshot folderSnapshot : (List<RemoteSnapshot>) folders) {
                    String folderKey = folderSnapshot.ref.key();
                    VocabFolder vocabFolder = (VocabFolder) foldersMap.get(folderKey);
                    // A folder key unknown locally gets a new VocabFolder marked as downloaded. It
                    // is created per snapshot, so only that folder's new remote words share it.
                    if (vocabFolder == null) {
                        vocabFolder = new VocabFolder();
                        vocabFolder.setKey(folderKey);
                        vocabFolder.setDownloaded(true);
                    }
                    ChildrenIterable children = folderSnapshot.children();
                    Iterator childIterator = (Iterator) children.iterator;
                    while (childIterator.hasNext()) {
                        NamedEntry entry = (NamedEntry) childIterator.next();
                        RemoteRef childRef = ((RemoteSnapshot) children.parent).ref.child(entry.name.key);
                        IndexedValue indexedValue = IndexedValue.from(entry.node);
                        String wordKey = childRef.key();
                        Word remoteWord = (Word) ValueMapper.convert(Word.class, indexedValue.node.getValue());
                        // Remote entries that fail to convert or have no key are skipped. The rest
                        // take the child key as id and the snapshot key as folder id.
                        if (remoteWord != null && wordKey != null) {
                            remoteWord.setId(wordKey);
                            remoteWord.setFolderId(folderKey);
                            Word localWord = (Word) wordsById.get(wordKey);
                            // A local match wins: the local object is kept after
                            // copyBackendFields. A locally deleted word is left out even though
                            // the remote still lists it.
                            if (localWord != null) {
                                matchedIds.add(wordKey);
                                if (!localWord.isDeleted()) {
                                    WordCopyUtils.copyBackendFields(localWord, remoteWord);
                                    mergedWords.add(localWord);
                                }
                            } else {
                                remoteWord.setVocabFolder(vocabFolder);
                                mergedWords.add(remoteWord);
                            }
                        }
                    }
                }
                // Local words the remote did not list are kept unless deleted. Order is
                // remote-derived words first, then these in sortedWords order.
                for (Word word : (ArrayList<Word>) sortedWords) {
                    String id = word.getId();
                    if (id != null && !matchedIds.contains(id) && !word.isDeleted()) {
                        mergedWords.add(word);
                    }
                }
                return mergedWords;
            }
            case 1: {
                ExecutorHolder executorHolder = (ExecutorHolder) first;
                Callable callable = (Callable) second;
                PendingResult pendingResult = (PendingResult) third;
                // Submits the callable, wrapped together with pendingResult, to the holder's
                // executor and returns whatever submit gives back.
                return executorHolder.executor.submit(new IndexedRunnable(12, callable, pendingResult));
            }
            case 2: {
                ArrayList wordIds = (ArrayList) first;
                WordApiService apiService = (WordApiService) second;
                String token = (String) third;
                ArrayList words = new ArrayList(wordIds.size());
                ArrayList batches = new ArrayList();
                ArrayList batch = new ArrayList();
                int size = 0;
                // Requests are split into batches of at most about 4000 characters of ids
                for (Object wordId : wordIds) {
                    String str = (String) wordId;
                    // Each id costs its length plus one, as if joined by a separator. Example:
                    // 1000 ids of 9 characters cost 10 each, giving batches of 400, 400 and 200.
                    // An id longer than 4000 still gets a batch of its own.
                    int length = str.length() + 1;
                    if (!batch.isEmpty() && size + length > 4000) {
                        batches.add(batch);
                        batch = new ArrayList();
                        size = 0;
                    }
                    batch.add(str);
                    size += length;
                }
                if (!batch.isEmpty()) {
                    batches.add(batch);
                }
                Iterator batchIterator = batches.iterator();
                // Batches are looked up one after another with the same token, and results are
                // appended in batch order.
                while (batchIterator.hasNext()) {
                    words.addAll(apiService.lookupWords(token, (List) batchIterator.next()));
                }
                return words;
            }
            case 3: {
                // Finds the display name of folderKey in the folders cached for uid. A non-empty
                // localizeName wins over name. The result is an empty string when nothing is
                // cached or both names are null.
                SavingWordActivity activity = (SavingWordActivity) first;
                String uid = (String) second;
                String folderKey = (String) third;
                SyncDaoImpl syncDaoImpl = (SyncDaoImpl) activity.folderRepo;
                CacheVocabFolderEntity cacheVocabFolderEntity = (CacheVocabFolderEntity) DBUtil.performBlocking(syncDaoImpl.database, true, false, new CacheDaoOperation(uid, 22));
                if (cacheVocabFolderEntity != null) {
                    Gson gson = VocabFolderCodec.GSON;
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
            case 4: {
                VocabListAdapter adapter = (VocabListAdapter) first;
                PagedDataSource data = (PagedDataSource) second;
                SortOrder sortOrder = (SortOrder) third;
                Timber.Forest logger = Timber.Forest;
                logger.d(StringUtils.tagged(logger, "VocabAdapter", "\ud83d\udd04 START processing ").append(data.items.size()).append(" items on RxJava background thread").toString());
                // Drops words marked skip-learn, sorts the rest by sortOrder, adds headers and
                // collects favorites. The result array holds filtered words, items with headers,
                // favorites and the favorite count.
                ArrayList filteredWords = new ArrayList();
                for (Word word : (ArrayList<Word>) data.items) {
                    if (!word.isSkipLearn()) {
                        filteredWords.add(word);
                    }
                }
                Timber.Forest filterLogger = Timber.Forest;
                filterLogger.d(StringUtils.tagged(filterLogger, "VocabAdapter", "\ud83d\udccb Filtered words: ").append(filteredWords.size()).toString());
                VocabListAdapter.sortWords(filteredWords, sortOrder);
                filterLogger.tag("VocabAdapter");
                filterLogger.d("\ud83d\udd00 Sorted " + filteredWords.size() + " words");
                ArrayList itemsWithHeaders = new ArrayList();
                // Headers go into a separate list, so filteredWords keeps words only.
                itemsWithHeaders.addAll(filteredWords);
                adapter.addHeaderIfMissing(itemsWithHeaders);
                filterLogger.d(StringUtils.tagged(filterLogger, "VocabAdapter", "\u2705 Added headers, total items: ").append(itemsWithHeaders.size()).toString());
                ArrayList favoriteWords = new ArrayList();
                // Favorites are gathered after sorting, so they keep the sorted order.
                for (Word word : (ArrayList<Word>) filteredWords) {
                    if (word.isFavorited()) {
                        favoriteWords.add(word);
                    }
                }
                Object[] prepared = new Object[4];
                prepared[0] = filteredWords;
                prepared[1] = itemsWithHeaders;
                prepared[2] = favoriteWords;
                int favoriteCount = favoriteWords.size();
                Timber.Forest resultLogger = Timber.Forest;
                resultLogger.tag("VocabAdapter");
                resultLogger.d("\u2b50 Found " + favoriteCount + " favorite words");
                prepared[3] = Integer.valueOf(favoriteCount);
                return prepared;
            }
            case 5: {
                // Queues a "save" to "vocab_words", merging in the localize map held by third. A
                // missing id becomes an empty string.
                VocabSyncRepository repository = (VocabSyncRepository) first;
                Word word = (Word) second;
                AtomicReference localizeMapHolder = (AtomicReference) third;
                SyncManager syncManager = repository.syncEngine;
                String id = word.getId();
                String wordId = id == null ? "" : id;
                Gson gson = WordSyncPayloads.GSON;
                result = syncManager.createPushPullTask("vocab_words", "save", wordId, WordSyncPayloads.mergeLocalizeMap(word, (String) localizeMapHolder.get()));
                break;
            }
            default: {
                // Records a review action: writes a local review record first, then queues a
                // "word_review" push carrying the given action.
                VocabSyncRepository repository = (VocabSyncRepository) first;
                Word word = (Word) second;
                String action = (String) third;
                DictionaryPrefsDao dictionaryPrefsDao = repository.reviewCacheDao;
                String id = word.getId();
                String wordId = id == null ? "" : id;
                String firebaseId = word.getFirebaseId();
                String recordFirebaseId = null;
                // An empty firebase id is treated as absent.
                if (firebaseId == null || firebaseId.length() <= 0) {
                    firebaseId = null;
                }
                DictionaryPrefsDaoImpl dictionaryPrefsDaoImpl = (DictionaryPrefsDaoImpl) dictionaryPrefsDao;
                // Lookup order for an existing record: cache then database by word id, then cache
                // then database by firebase id. The first hit wins.
                ReviewWordRecord existingRecord = dictionaryPrefsDaoImpl.getCached(wordId);
                SyncDatabase_Impl syncDatabase_Impl = dictionaryPrefsDaoImpl.database;
                if (existingRecord == null) {
                    existingRecord = (ReviewWordRecord) DBUtil.performBlocking(syncDatabase_Impl, true, false, new ReviewRecordQuery(wordId, 3));
                    if (existingRecord == null) {
                        if (firebaseId != null) {
                            existingRecord = dictionaryPrefsDaoImpl.getCached(firebaseId);
                        } else {
                            existingRecord = null;
                        }
                        if (existingRecord == null) {
                            if (firebaseId != null) {
                                existingRecord = (ReviewWordRecord) DBUtil.performBlocking(syncDatabase_Impl, true, false, new ReviewRecordQuery(firebaseId, 3));
                            } else {
                                existingRecord = null;
                            }
                        }
                    }
                }
                String reviewId;
                // Without a stored review id, one is built from the word id, "_" and the current
                // user id, for example "w1_u9".
                if (existingRecord == null || (reviewId = existingRecord.reviewId) == null) {
                    reviewId = StringUtils.concat(wordId, "_", UserSession.getUserId());
                }
                Gson gson = WordSyncPayloads.GSON;
                // When neither id found a record, the review id gets one more database lookup, so
                // an older record's createdAt and firebaseId are kept.
                ReviewWordRecord storedRecord = existingRecord == null ? (ReviewWordRecord) DBUtil.performBlocking(syncDatabase_Impl, true, false, new ReviewRecordQuery(reviewId, 2)) : existingRecord;
                long currentTimeMillis = System.currentTimeMillis();
                SpacedRepetition srTime = word.getSrTime();
                int state = srTime != null ? srTime.getState() : 0;
                boolean skipLearn = word.isSkipLearn();
                SpacedRepetition srTime2 = word.getSrTime();
                Long reviewDate = srTime2 != null ? Long.valueOf(srTime2.getDate()) : null;
                // A new record takes the current time as createdAt. A stored one keeps its own.
                long createdAt = storedRecord != null ? storedRecord.createdAt : currentTimeMillis;
                // The stored payload is always built with the review flag false, whatever the
                // action.
                String json = WordSyncPayloads.GSON.toJson(WordSyncPayloads.buildReviewPayload(word, wordId, storedRecord != null ? storedRecord.firebaseId : null, false));
                String storedFirebaseId = storedRecord != null ? storedRecord.firebaseId : null;
                ReviewWordRecord record = new ReviewWordRecord(state, createdAt, reviewDate, reviewId, wordId, json, storedFirebaseId, skipLearn);
                DBUtil.performBlocking(syncDatabase_Impl, false, true, new SwitchLambda2(12, dictionaryPrefsDaoImpl, record));
                // Only the action "review" sets the review flag in the pushed payload.
                boolean isReview = action.equals("review");
                SyncManager syncManager = repository.syncEngine;
                // A non-empty firebase id on the existing record replaces the word's own firebase
                // id for the push.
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
