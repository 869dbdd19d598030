package unnamed;

import androidx.room.util.DBUtil;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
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
     * Folder keys to read; the list is iterated twice, once for pack words and once for edits.
     */
    public final List scids;
    public final VocabSyncRepository repository;
    public final VocabFolder folder;
    public final String lang;
    /**
     * Only its size is read, for the summary log.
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

    /**
     * Returns a list of Word. Merged pack words come first in pack order, then edits that matched
     * no pack word.
     */
    @Override
    public final Object call() {
        VocabSyncRepository repository = this.repository;
        WordEditDao editDao = repository.editDao;
        FolderCacheDao folderCacheDao = repository.folderCacheDao;

        // Pack words of every folder, resolved through the cached folder's scid
        ArrayList packWords = new ArrayList<>();
        Iterable folderKeys = this.scids;
        for (String folderKey : (Iterable<String>) folderKeys) {
            PackWordDao packWordDao = repository.packWordDao;
            FolderCacheEntry cacheEntry = ((FolderCacheDaoImpl) folderCacheDao).findByKey(folderKey);
            String scid;
            // Without a cache entry, or without a scid readable from its JSON, the folder key
            // itself is used as the scid.
            if (cacheEntry == null || (scid = repository.extractScid(cacheEntry.json)) == null) {
                scid = folderKey;
            }
            PackWordDaoImpl packWordDaoImpl = (PackWordDaoImpl) packWordDao;
            List folderPackWords = (List) DBUtil.performBlocking(packWordDaoImpl.database, true, false, new ArgFunction(scid, 20));
            // An empty result triggers an on-demand fetch when the folder has no cache entry, or
            // when its cached JSON has "pack" set to true.
            if (folderPackWords.isEmpty()) {
                FolderCacheEntry entry = ((FolderCacheDaoImpl) folderCacheDao).findByKey(folderKey);
                boolean isPack;
                if (entry != null) {
                    isPack = false;
                    try {
                        // A parse error or a non-Map result leaves isPack false, so no fetch is
                        // made.
                        Object parsed = repository.gson.fromJson(entry.json, Map.class);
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
                        isPack = Intrinsics.areEqual(packFlag instanceof Boolean ? (Boolean) packFlag : null, Boolean.TRUE);
                    } catch (Exception ignored) {
                    }
                } else {
                    isPack = true;
                }
                if (isPack) {
                    // Nothing cached yet: fetch the pack now and query again
                    LogTree tree = Logs.tree;
                    tree.tag("KB6374_DBG");
                    tree.debug("getWordsByFolder ON-DEMAND fetch pack scid=%s (cache tr\u1ed1ng)", scid);
                    PendingTask fetch = repository.packFetcher.fetchPack(scid);
                    WorkerPool pool = WorkerPools.background;
                    // The second query below runs only after await() returns for the fetch.
                    new PendingTask(2, fetch, pool).await();
                    folderPackWords = (List) DBUtil.performBlocking(packWordDaoImpl.database, true, false, new ArgFunction(scid, 20));
                }
            }
            // Appends this folder's rows to packWords, so the same word id can appear once per
            // folder.
            MutableCollectionUtils.addAll(folderPackWords, packWords);
        }

        int packWordCapacity = CollectionsKt.collectionSizeOrDefault(packWords, 10);
        ArrayList packWordIds = new ArrayList<>(packWordCapacity);
        for (PackWord packWord : (ArrayList<PackWord>) packWords) {
            packWordIds.add(packWord.wordId);
        }
        // These deduplicated ids drive the edit and review lookups below.
        Set packWordIdSet = CollectionsKt.toSet(packWordIds);

        ArrayList editsByFolder = new ArrayList<>();
        for (String folderKey : (Iterable<String>) folderKeys) {
            // Edits stored under each folder key, whatever their word ids.
            MutableCollectionUtils.addAll((List) DBUtil.performBlocking(((WordEditDaoImpl) editDao).database, true, false, new KeyFunction(folderKey, 25)), editsByFolder);
        }
        ArrayList editsById = new ArrayList<>();
        // One lookup per pack word id; ids without an edit are skipped.
        for (String wordId : (Set<String>) packWordIdSet) {
            WordEdit edit = ((WordEditDaoImpl) editDao).findByWordId(wordId);
            if (edit != null) {
                editsById.add(edit);
            }
        }
        boolean noPackWords = packWordIdSet.isEmpty();
        List reviews = EmptyLists.EMPTY;
        // Source order sets which edit wins below: chunked query rows first, then edits by id,
        // then edits by folder. Ids go 900 per query, and with no pack word ids that query is
        // skipped and adds nothing.
        ArrayList allEdits = CollectionsKt.plus(
                noPackWords ? reviews : ChunkedQueries.query(CollectionsKt.toList(packWordIdSet), 900, new RepositoryFunction(2, repository)),
                CollectionsKt.plus(editsById, editsByFolder));

        // Keep the first edit of each word id
        HashSet seenEditIds = new HashSet<>();
        ArrayList edits = new ArrayList<>();
        for (Object item : allEdits) {
            // The first occurrence of each word id wins, so the order built above is the
            // precedence.
            if (seenEditIds.add(((WordEdit) item).wordId)) {
                edits.add(item);
            }
        }

        LogTree folderTree = Logs.tree;
        folderTree.tag("KB6374_DBG");
        Object[] logArgs = new Object[5];
        VocabFolder folder = this.folder;
        logArgs[0] = folder.getKey();
        logArgs[1] = packWords.size();
        logArgs[2] = editsByFolder.size();
        logArgs[3] = editsById.size();
        logArgs[4] = edits.size();
        folderTree.debug("getWordsByFolder folderKey=%s packs=%d editsByFolder=%d editsById=%d \u2192 edits=%d", logArgs);

        long startMillis = System.currentTimeMillis();
        int packCount = packWords.size();
        // Each pack word or edit adds up to two keys, its id and its content key; 40 edits and 60
        // pack words give 200.
        int keyCapacity = (edits.size() + packCount) * 2;
        HashSet reviewKeys = new HashSet<>(keyCapacity);
        for (PackWord packWord : (ArrayList<PackWord>) packWords) {
            reviewKeys.add(packWord.wordId);
            String key = WordReviewJoiner.keyOf(packWord.content);
            if (key != null) {
                // An empty content key is dropped, so only non-empty keys reach the review
                // queries.
                if (key.length() <= 0) {
                    key = null;
                }
                if (key != null) {
                    reviewKeys.add(key);
                }
            }
        }
        for (WordEdit edit : (ArrayList<WordEdit>) edits) {
            reviewKeys.add(edit.wordId);
            String key = WordReviewJoiner.keyOf(edit.content);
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
        // With no keys, no query runs and reviews stays the empty list.
        if (!reviewKeyList.isEmpty()) {
            List reviewsByKey = ChunkedQueries.query(reviewKeyList, 900, new RepositoryFunction(3, repository));
            // Both queries use the same keys. Rows of the query built here come first, and a
            // repeated review id keeps that first row.
            ArrayList allReviews = CollectionsKt.plus(ChunkedQueries.query(reviewKeyList, 900, new RepositoryFunction(4, repository)), reviewsByKey);
            HashSet seenReviewIds = new HashSet<>();
            ArrayList uniqueReviews = new ArrayList<>();
            reviews = uniqueReviews;
            for (Object item : allReviews) {
                if (seenReviewIds.add(((WordReview) item).id)) {
                    uniqueReviews.add(item);
                }
            }
        }
        LogTree perfTree = Logs.tree;
        perfTree.tag("PERF_DBG");
        perfTree.debug("\ud83d\udcda folderReviews keys=%d \u2192 rows=%d took %dms", reviewKeyList.size(), reviews.size(),
                System.currentTimeMillis() - startMillis);

        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(reviews, 10));
        // Never fewer than 16 buckets.
        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
        LinkedHashMap reviewsByWordId = new LinkedHashMap<>(initialCapacity);
        Iterator reviewIterator = reviews.iterator();
        while (reviewIterator.hasNext()) {
            Object review = reviewIterator.next();
            // A later review with the same wordId replaces an earlier one, so the last in list
            // order is kept.
            reviewsByWordId.put(((WordReview) review).wordId, review);
        }
        // Latest review for each word key
        HashMap latestReviewByKey = new HashMap<>();
        for (WordReview review : (List<WordReview>) reviews) {
            String key = review.wordKey;
            if (key != null && key.length() != 0) {
                WordReview current = (WordReview) latestReviewByKey.get(key);
                // Only a strictly newer updatedAt replaces the stored review; on a tie the first
                // seen stays.
                if (current != null && review.updatedAt <= current.updatedAt) {
                    continue;
                }
                latestReviewByKey.put(key, review);
            }
        }

        int editKeyCapacity = edits.size() * 2;
        HashMap editKeys = new HashMap<>(editKeyCapacity);
        for (WordEdit edit : (ArrayList<WordEdit>) edits) {
            // The value is null when keyOf finds no key.
            editKeys.put(edit.wordId, WordReviewJoiner.keyOf(edit.content));
        }
        LinkedHashMap editsByKey = new LinkedHashMap<>();
        for (Object item : edits) {
            WordEdit edit = (WordEdit) item;
            // Group key is the content key, or the edit's word id when that key is null or empty.
            String key = (String) editKeys.get(edit.wordId);
            if (key != null) {
                if (key.length() <= 0) {
                    key = null;
                }
                if (key == null) {
                    key = edit.wordId;
                }
            } else {
                key = edit.wordId;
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
        // When several edits share a content key, the last one in edits order is stored.
        for (WordEdit edit : (ArrayList<WordEdit>) edits) {
            String key = (String) editKeys.get(edit.wordId);
            if (key != null) {
                if (key.length() <= 0) {
                    key = null;
                }
                if (key != null) {
                    editIdByKey.put(key, edit.wordId);
                }
            }
        }

        // Pack words, overridden by their edits where present
        String lang = this.lang;
        Iterator packIterator = packWords.iterator();
        while (packIterator.hasNext()) {
            PackWord packWord = (PackWord) packIterator.next();
            String content = packWord.content;
            String wordId = packWord.wordId;
            // Only a null key falls back to the word id here.
            String key = WordReviewJoiner.keyOf(content);
            if (key == null) {
                key = wordId;
            }
            List group = (List) editsByKey.get(key);
            WordEdit edit;
            if (group != null) {
                // Only the group's first edit is used. Other edits in the group stay unmatched and
                // are added on their own in the next loop.
                edit = (WordEdit) CollectionsKt.first(group);
            } else {
                edit = null;
            }
            if (edit != null) {
                matchedEditIds.add(edit.wordId);
                // A deleted edit hides the pack word. It is still marked matched, so it is not
                // added below either.
                if (!edit.deleted) {
                    Word word = WordEditMapper.toWord(edit, lang);
                    WordMerger.fillMissing(word, PackWordMapper.toWord(packWord, lang));
                    WordReviewJoiner.attach(word, edit.wordId, key, reviewsByWordId, joinedReviewWordIds, latestReviewByKey);
                    merged.add(word);
                }
            } else {
                Word word = PackWordMapper.toWord(packWord, lang);
                String editId = (String) editIdByKey.get(key);
                // Reviews are joined under the id of an edit with the same content key if one
                // exists, otherwise under the pack word id.
                WordReviewJoiner.attach(word, editId == null ? wordId : editId, key, reviewsByWordId, joinedReviewWordIds, latestReviewByKey);
                merged.add(word);
            }
        }

        // Edits that match no pack word
        for (WordEdit edit : (ArrayList<WordEdit>) edits) {
            String editId = edit.wordId;
            // Edits that matched no pack word and are not deleted become words of their own.
            if (!matchedEditIds.contains(editId) && !edit.deleted) {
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
                Word word = WordEditMapper.toWord(edit, lang);
                WordReviewJoiner.attach(word, edit.wordId, key, reviewsByWordId, joinedReviewWordIds, latestReviewByKey);
                merged.add(word);
            }
        }

        int reviewCount = CollectionsKt.collectionSizeOrDefault(reviews, 10);
        ArrayList reviewWordIds = new ArrayList<>(reviewCount);
        Iterator reviewIdIterator = reviews.iterator();
        while (reviewIdIterator.hasNext()) {
            reviewWordIds.add(((WordReview) reviewIdIterator.next()).wordId);
        }
        ArrayList orphanWordIds = new ArrayList<>();
        for (Object reviewWordId : reviewWordIds) {
            // Reviews whose wordId was never joined are only logged, not returned.
            if (!joinedReviewWordIds.contains((String) reviewWordId)) {
                orphanWordIds.add(reviewWordId);
            }
        }
        if (!orphanWordIds.isEmpty()) {
            // The warning lists at most the first 20 orphan ids.
            Logs.tree.warn("WordReviewJoiner.mergeAll: %d review m\u1ed3 c\u00f4i kh\u00f4ng join \u0111\u01b0\u1ee3c pack/edit n\u00e0o (wordId): %s",
                    orphanWordIds.size(), CollectionsKt.take(orphanWordIds, 20));
        }

        LogTree summaryTree = Logs.tree;
        summaryTree.tag("KB6374_DBG");
        summaryTree.debug("getWordsByFolder folderKey=%s subFolders=%d \u2192 edits=%d packs=%d reviews=%d \u2192 merged=%d",
                folder.getKey(), this.subFolders.size(), edits.size(), packWords.size(), reviews.size(), merged.size());

        return merged;
    }
}
