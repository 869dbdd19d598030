/*
 * Builds a folder's merged word list on the calling thread, with every database query blocking. It
 * gathers pack words for each key in scids and fetches a pack on demand when its cache is empty.
 * Next it gathers local edits by folder key, by pack word id and by Firebase id, keeping one edit
 * per id. Reviews are then loaded for every word id and key and indexed two ways. Pack words are
 * overlaid by their edits, unmatched edits are appended, and reviews that join nothing are only
 * logged.
 */
package unnamed;

import timber.log.Timber;
import androidx.room.util.DBUtil;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import timber.log.Timber;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

// Collects the words of a folder: pack words, local edits and their reviews, merged into Word objects.
public final class FolderWordsCallable implements Callable {

    /**
     * Folder keys to read; each is looked up in the folder cache to find the pack source id it
     * maps to.
     */
    public final List scids;
    public final VocabSyncRepository repository;
    /**
     * Only its key is read, and only for logging.
     */
    public final VocabFolder folder;
    public final String lang;
    /**
     * Only its size is used, in the closing debug log.
     */
    public final List subFolders;

    public FolderWordsCallable(
            List scids,
            VocabSyncRepository repository,
            VocabFolder folder,
            String lang,
            List subFolders) {
        this.scids = scids;
        this.repository = repository;
        this.folder = folder;
        this.lang = lang;
        this.subFolders = subFolders;
    }

    @Override
    public final Object call() {
        VocabSyncRepository repository = this.repository;
        WordDao2 editDao = repository.wordCacheDao;
        FolderDao folderCacheDao = repository.folderCacheDao;

        // Pack words of every folder, resolved through the cached folder's scid
        ArrayList packWords = new ArrayList<>();
        Iterable folderKeys = this.scids;
        for (String folderKey : (Iterable<String>) folderKeys) {
            PackDao packWordDao = repository.packCacheDao;
            CacheVocabFolderEntity cacheEntry = ((SyncDaoImpl) folderCacheDao).findByKey(folderKey);
            String scid;
            // When the folder is not cached or its payload yields no source collection, the folder
            // key itself serves as the pack id.
            if (cacheEntry == null || (scid = repository.parseSourceCollection(cacheEntry.payloadJson)) == null) {
                scid = folderKey;
            }
            CachePackWordDaoImpl packWordDaoImpl = (CachePackWordDaoImpl) packWordDao;
            List folderPackWords = (List) DBUtil.performBlocking(packWordDaoImpl.database, true, false, new DatabaseQueryFunction(scid, 20));
            // An empty result leads to a fetch only when the folder is not cached at all or its
            // cached payload has pack set to true.
            if (folderPackWords.isEmpty()) {
                CacheVocabFolderEntity entry = ((SyncDaoImpl) folderCacheDao).findByKey(folderKey);
                boolean isPack;
                if (entry != null) {
                    isPack = false;
                    try {
                        Object parsed = repository.gson.fromJson(entry.payloadJson, Map.class);
                        Map map;
                        if (parsed instanceof Map) {
                            map = (Map) parsed;
                        } else {
                            map = null;
                        }
                        Object packFlag;
                        if (map != null) {
                            packFlag = map.get("pack");
                        } else {
                            packFlag = null;
                        }
                        // Only a real Boolean true counts, so a missing flag or a string "true"
                        // leaves isPack false. A payload that fails to parse also stays false, and
                        // the empty list is kept.
                        isPack = Intrinsics.areEqual(packFlag instanceof Boolean ? (Boolean) packFlag : null, Boolean.TRUE);
                    } catch (Exception ignored) {
                    }
                } else {
                    isPack = true;
                }
                if (isPack) {
                    // Nothing cached yet: fetch the pack now and query again
                    Timber.Forest tree = Timber.Forest;
                    tree.tag("KB6374_DBG");
                    tree.d("getWordsByFolder ON-DEMAND fetch pack scid=%s (cache tr\u1ed1ng)", scid);
                    // The second query below runs only after the fetch completes.
                    repository.packFetcher.loadWords(scid).blockingAwait();
                    folderPackWords = (List) DBUtil.performBlocking(packWordDaoImpl.database, true, false, new DatabaseQueryFunction(scid, 20));
                }
            }
            packWords.addAll(folderPackWords);
        }

        int packWordCapacity = CollectionsKt.collectionSizeOrDefault(packWords, 10);
        ArrayList packWordIds = new ArrayList<>(packWordCapacity);
        for (PackWordCacheEntry packWord : (ArrayList<PackWordCacheEntry>) packWords) {
            packWordIds.add(packWord.getId());
        }
        // The set gives each pack word id a single lookup even when several folders return the
        // same word.
        Set packWordIdSet = CollectionsKt.toSet(packWordIds);

        ArrayList editsByFolder = new ArrayList<>();
        for (String folderKey : (Iterable<String>) folderKeys) {
            editsByFolder.addAll((List) DBUtil.performBlocking(((WordDaoImpl) editDao).database, true, false, new CacheDaoOperation(folderKey, 25)));
        }
        ArrayList editsById = new ArrayList<>();
        // One findById query per distinct pack word id.
        for (String wordId : (Set<String>) packWordIdSet) {
            VocabWordCacheEntity edit = ((WordDaoImpl) editDao).findById(wordId);
            if (edit != null) {
                editsById.add(edit);
            }
        }
        boolean noPackWords = packWordIdSet.isEmpty();
        // The empty list serves both as the Firebase-id result when there are no pack words and as
        // the review list when there are no review keys.
        List reviews = CollectionsKt.emptyList();
        // Order matters for the first-wins filter below: Firebase-id matches come first, then the
        // matches by id, then the matches by folder key, and earlier ones take precedence.
        List allEdits = CollectionsKt.plus(
                noPackWords ? reviews : ChunkedQueries.query(CollectionsKt.toList(packWordIdSet), 900, (kotlin.jvm.functions.Function1<List, List>) ids -> ((WordDaoImpl) repository.wordCacheDao).findByFirebaseIds(ids)),
                CollectionsKt.plus(editsById, editsByFolder));

        // Keep the first edit of each word id
        HashSet seenEditIds = new HashSet<>();
        ArrayList edits = new ArrayList<>();
        for (Object item : allEdits) {
            if (seenEditIds.add(((VocabWordCacheEntity) item).id)) {
                edits.add(item);
            }
        }

        Timber.Forest folderTree = Timber.Forest;
        folderTree.tag("KB6374_DBG");
        Object[] logArgs = new Object[5];
        logArgs[0] = this.folder.getKey();
        logArgs[1] = packWords.size();
        logArgs[2] = editsByFolder.size();
        logArgs[3] = editsById.size();
        logArgs[4] = edits.size();
        folderTree.d("getWordsByFolder folderKey=%s packs=%d editsByFolder=%d editsById=%d \u2192 edits=%d", logArgs);

        // Only the review lookup is timed; the elapsed milliseconds go to the PERF_DBG log.
        long startMillis = System.currentTimeMillis();
        int packCount = packWords.size();
        // Each row can add both its id and its key, hence twice the row count.
        int keyCapacity = (edits.size() + packCount) * 2;
        HashSet reviewKeys = new HashSet<>(keyCapacity);
        for (PackWordCacheEntry packWord : (ArrayList<PackWordCacheEntry>) packWords) {
            reviewKeys.add(packWord.getId());
            // Empty keys are dropped, so a pack word "w1" with key "abc" adds both strings, while
            // one with key "" adds only "w1".
            String key = ReviewUtils.keyOf(packWord.payloadJson);
            if (key != null) {
                if (key.length() <= 0) {
                    key = null;
                }
                if (key != null) {
                    reviewKeys.add(key);
                }
            }
        }
        for (VocabWordCacheEntity edit : (ArrayList<VocabWordCacheEntity>) edits) {
            reviewKeys.add(edit.id);
            String key = ReviewUtils.keyOf(edit.payloadJson);
            if (key != null) {
                if (key.length() <= 0) {
                    key = null;
                }
                if (key != null) {
                    reviewKeys.add(key);
                }
            }
        }
        List reviewKeyList = CollectionsKt.toList(reviewKeys);
        // With no keys the review queries are skipped entirely and reviews stays empty.
        if (!reviewKeyList.isEmpty()) {
            List reviewsByKey = ChunkedQueries.query(reviewKeyList, 900, (kotlin.jvm.functions.Function1<List, List>) ids -> ((DictionaryPrefsDaoImpl) repository.reviewCacheDao).findByFirebaseIds(ids));
            // The id matches come before the Firebase-id matches, and the filter below keeps the
            // first row for each review id.
            List allReviews = CollectionsKt.plus(ChunkedQueries.query(reviewKeyList, 900, (kotlin.jvm.functions.Function1<List, List>) ids -> ((DictionaryPrefsDaoImpl) repository.reviewCacheDao).findByIds(ids)), reviewsByKey);
            HashSet seenReviewIds = new HashSet<>();
            ArrayList uniqueReviews = new ArrayList<>();
            // reviews points at the same list that the loop fills, so the rest of the method sees
            // the de-duplicated rows.
            reviews = uniqueReviews;
            for (Object item : allReviews) {
                if (seenReviewIds.add(((ReviewWordRecord) item).id)) {
                    uniqueReviews.add(item);
                }
            }
        }
        Timber.Forest perfTree = Timber.Forest;
        perfTree.tag("PERF_DBG");
        perfTree.d("\ud83d\udcda folderReviews keys=%d \u2192 rows=%d took %dms", reviewKeyList.size(), reviews.size(),
                System.currentTimeMillis() - startMillis);

        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(reviews, 10));
        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
        LinkedHashMap reviewsByWordId = new LinkedHashMap<>(initialCapacity);
        Iterator reviewIterator = reviews.iterator();
        while (reviewIterator.hasNext()) {
            Object review = reviewIterator.next();
            // When several reviews share a wordId, the later one in list order replaces the
            // earlier.
            reviewsByWordId.put(((ReviewWordRecord) review).wordId, review);
        }
        // Latest review for each word key
        HashMap latestReviewByKey = new HashMap<>();
        for (ReviewWordRecord review : (List<ReviewWordRecord>) reviews) {
            String key = review.firebaseId;
            if (key != null && key.length() != 0) {
                ReviewWordRecord current = (ReviewWordRecord) latestReviewByKey.get(key);
                // Ties keep the first seen: updatedAt 5 then 5 keeps the first row, while 5 then 7
                // keeps the second.
                if (current != null && review.updatedAt <= current.updatedAt) {
                    continue;
                }
                latestReviewByKey.put(key, review);
            }
        }

        int editKeyCapacity = edits.size() * 2;
        HashMap editKeys = new HashMap<>(editKeyCapacity);
        for (VocabWordCacheEntity edit : (ArrayList<VocabWordCacheEntity>) edits) {
            // Raw keys, which may be null or empty, kept by edit id for the grouping and matching
            // steps.
            editKeys.put(edit.id, ReviewUtils.keyOf(edit.payloadJson));
        }
        LinkedHashMap editsByKey = new LinkedHashMap<>();
        for (Object item : edits) {
            VocabWordCacheEntity edit = (VocabWordCacheEntity) item;
            String key = (String) editKeys.get(edit.id);
            // A null or empty key groups the edit under its own id, so keyless edits never share a
            // group.
            if (key != null) {
                if (key.length() <= 0) {
                    key = null;
                }
                if (key == null) {
                    key = edit.id;
                }
            } else {
                key = edit.id;
            }
            Object group = editsByKey.get(key);
            if (group == null) {
                group = new ArrayList<>();
                editsByKey.put(key, group);
            }
            ((List) group).add(item);
        }

        ArrayList merged = new ArrayList<>();
        HashSet matchedEditIds = new HashSet<>();
        HashSet joinedReviewWordIds = new HashSet<>();
        HashMap editIdByKey = new HashMap<>();
        // Only non-empty keys are recorded, and a later edit with the same key replaces the
        // earlier id.
        for (VocabWordCacheEntity edit : (ArrayList<VocabWordCacheEntity>) edits) {
            String key = (String) editKeys.get(edit.id);
            if (key != null) {
                if (key.length() <= 0) {
                    key = null;
                }
                if (key != null) {
                    editIdByKey.put(key, edit.id);
                }
            }
        }

        // Pack words, overridden by their edits where present
        String lang = this.lang;
        Iterator packIterator = packWords.iterator();
        while (packIterator.hasNext()) {
            PackWordCacheEntry packWord = (PackWordCacheEntry) packIterator.next();
            String content = packWord.payloadJson;
            String wordId = packWord.getId();
            // A null or empty key falls back to the word id here.
            String key = ReviewUtils.keyOf(content);
            if (key == null || key.length() <= 0) {
                key = wordId;
            }
            // Only the first edit of a group is used; its place comes from the first-wins edit
            // order above.
            List group = (List) editsByKey.get(key);
            VocabWordCacheEntity edit;
            if (group != null) {
                edit = (VocabWordCacheEntity) CollectionsKt.first(group);
            } else {
                edit = null;
            }
            if (edit != null) {
                // The edit is marked as matched even when it is deleted locally, so the appending
                // loop below skips it as well.
                matchedEditIds.add(edit.id);
                // A locally deleted edit removes the pack word from the result altogether.
                if (!edit.deletedLocal) {
                    Word word = WordSyncPayloads.wordFromEntity(edit, lang);
                    // The edit's word comes first, and the word built from the pack row is passed
                    // to fillMissing as the second argument.
                    ReviewUtils.fillMissing(word, ReviewUtils.toWord(packWord, lang));
                    ReviewUtils.attach(word, edit.id, key, reviewsByWordId, joinedReviewWordIds, latestReviewByKey);
                    merged.add(word);
                }
            } else {
                Word word = ReviewUtils.toWord(packWord, lang);
                String editId = (String) editIdByKey.get(key);
                ReviewUtils.attach(word, editId == null ? wordId : editId, key, reviewsByWordId, joinedReviewWordIds, latestReviewByKey);
                merged.add(word);
            }
        }

        // Edits that match no pack word
        for (VocabWordCacheEntity edit : (ArrayList<VocabWordCacheEntity>) edits) {
            String editId = edit.id;
            if (!matchedEditIds.contains(editId) && !edit.deletedLocal) {
                String key = (String) editKeys.get(editId);
                if (key != null) {
                    if (key.length() <= 0) {
                        key = null;
                    }
                    if (key == null) {
                        key = editId;
                    }
                } else {
                    key = editId;
                }
                Word word = WordSyncPayloads.wordFromEntity(edit, lang);
                ReviewUtils.attach(word, edit.id, key, reviewsByWordId, joinedReviewWordIds, latestReviewByKey);
                merged.add(word);
            }
        }

        int reviewCount = CollectionsKt.collectionSizeOrDefault(reviews, 10);
        ArrayList reviewWordIds = new ArrayList<>(reviewCount);
        Iterator reviewIdIterator = reviews.iterator();
        while (reviewIdIterator.hasNext()) {
            reviewWordIds.add(((ReviewWordRecord) reviewIdIterator.next()).wordId);
        }
        // attach is given joinedReviewWordIds; any review whose wordId is not in it by now is
        // counted here as joined to nothing.
        ArrayList orphanWordIds = new ArrayList<>();
        for (Object reviewWordId : reviewWordIds) {
            if (!joinedReviewWordIds.contains((String) reviewWordId)) {
                orphanWordIds.add(reviewWordId);
            }
        }
        if (!orphanWordIds.isEmpty()) {
            // Only the count and the first 20 ids are logged; these reviews do not reach the
            // result.
            Timber.Forest.w("WordReviewJoiner.mergeAll: %d review m\u1ed3 c\u00f4i kh\u00f4ng join \u0111\u01b0\u1ee3c pack/edit n\u00e0o (wordId): %s",
                    orphanWordIds.size(), CollectionsKt.take(orphanWordIds, 20));
        }

        Timber.Forest summaryTree = Timber.Forest;
        summaryTree.tag("KB6374_DBG");
        summaryTree.d("getWordsByFolder folderKey=%s subFolders=%d \u2192 edits=%d packs=%d reviews=%d \u2192 merged=%d",
                folder.getKey(), this.subFolders.size(), edits.size(), packWords.size(), reviews.size(), merged.size());

        // Pack words come first in scids order, then the unmatched edits.
        return merged;
    }
}
