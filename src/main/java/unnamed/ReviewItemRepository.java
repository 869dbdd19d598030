/*
 * Builds review and quiz data for vocabulary by joining rows read through the pack, word and
 * review DAOs, plus folder ids from a fourth DAO. getReviewItems produces lightweight QueryOptions
 * items whose BuildRef payload carries a word id, a pack id and a review state. getTranslations
 * and getWordsForQuiz later take those same items back and use the payloads to look up values and
 * fetch full rows. Many reads go through DBUtil.performBlocking on the DAO's database and block
 * the calling thread until they finish. Review records flagged skipped are dropped by
 * getReviewItems and getWord, and words whose entity is marked skip-learn are dropped by getWord
 * and getWordsForQuiz.
 */
package unnamed;

import androidx.room.util.DBUtil;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO field is cast to one concrete implementation where it is used (CachePackWordDaoImpl,
 * WordDaoImpl, DictionaryPrefsDaoImpl, SyncDaoImpl), so passing any other implementation of these
 * interfaces fails with a ClassCastException.
 */
public final class ReviewItemRepository implements ReviewRepository {
    public final PackDao packDao;
    public final WordDao2 wordDao;
    public final DictionaryPrefsDao reviewDao;
    public final FolderDao folderDao;

    /**
     * Rejects a null DAO up front with Kotlin's parameter check, which throws before any field is
     * assigned.
     */
    public ReviewItemRepository(PackDao packDao, WordDao2 wordDao, DictionaryPrefsDao reviewDao, FolderDao folderDao) {
        Intrinsics.checkNotNullParameter(packDao, "packDao");
        Intrinsics.checkNotNullParameter(wordDao, "wordDao");
        Intrinsics.checkNotNullParameter(reviewDao, "reviewDao");
        Intrinsics.checkNotNullParameter(folderDao, "folderDao");
        this.packDao = packDao;
        this.wordDao = wordDao;
        this.reviewDao = reviewDao;
        this.folderDao = folderDao;
    }

    /**
     * Returns the pack-derived items first, in pack query order, and then items for leftover
     * words, in word query order. With withTranslations false, both translation maps stay empty,
     * the two pair queries that feed them never run, and every item gets an empty translation set.
     */
    @Override
    public final ArrayList getReviewItems(boolean withTranslations) {
        // This one shared empty map stands in for both translation maps when translations are off.
        Map wordTranslations = java.util.Collections.emptyMap();
        PackDao packDao = this.packDao;
        Map packTranslations;
        if (withTranslations) {
            // Each row is a Pair whose first element becomes the key and whose second becomes the
            // value; a repeated key keeps the last row's value.
            Iterable rows = (List) DBUtil.performBlocking(((CachePackWordDaoImpl) packDao).database, true, false, new ListeningBranchFunction(25));
            // collectionSizeOrDefault takes the list size (10 for a non-collection), and
            // mapCapacity scales it for the default load factor, e.g. 30 rows give 30 / 0.75 + 1 =
            // 41. Any capacity under 16 is raised to 16.
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(rows, 10));
            int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
            packTranslations = new LinkedHashMap<>(initialCapacity);
            for (Pair row : (Iterable<Pair>) rows) {
                packTranslations.put(row.getFirst(), row.getSecond());
            }
        } else {
            packTranslations = wordTranslations;
        }
        WordDao2 wordDao = this.wordDao;
        if (withTranslations) {
            Iterable rows = ((WordDaoImpl) wordDao).findFolderIds();
            int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(rows, 10));
            int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
            wordTranslations = new LinkedHashMap<>(initialCapacity);
            for (Pair row : (Iterable<Pair>) rows) {
                wordTranslations.put(row.getFirst(), row.getSecond());
            }
        }
        // Read once, so every item in this pass is judged due against the same instant.
        long now = System.currentTimeMillis();
        ArrayList reviewItems = new ArrayList<>();
        Gson gson = ReviewUtils.gson;
        List packEntries = (List) DBUtil.performBlocking(((CachePackWordDaoImpl) packDao).database, true, false, new ActionDispatcher2(11));
        List wordEntries = (List) DBUtil.performBlocking(((WordDaoImpl) wordDao).database, true, false, new SyncTaskFunction(19));
        List reviewStates = (List) DBUtil.performBlocking(((DictionaryPrefsDaoImpl) reviewDao).database, true, false, new SyncTaskFunction(26));
        int reviewCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(reviewStates, 10));
        int reviewInitialCapacity = reviewCapacity >= 16 ? reviewCapacity : 16;
        // Review states are keyed by wordId; when two states share a wordId, the later one wins.
        LinkedHashMap reviewsById = new LinkedHashMap<>(reviewInitialCapacity);
        Iterator reviewIterator = reviewStates.iterator();
        while (reviewIterator.hasNext()) {
            Object state = reviewIterator.next();
            reviewsById.put(((ReviewState) state).wordId, state);
        }
        HashMap reviewIndex = ReviewUtils.indexByKey(reviewStates);
        // Words grouped by their key, falling back to the id when the key is missing or empty
        LinkedHashMap wordsByKey = new LinkedHashMap<>();
        Iterator wordIterator = wordEntries.iterator();
        while (wordIterator.hasNext()) {
            Object element = wordIterator.next();
            PackEntry word = (PackEntry) element;
            String key = word.firebaseId;
            if (key != null) {
                if (key.length() <= 0) {
                    key = null;
                }
                if (key == null) {
                    key = word.id;
                }
            } else {
                key = word.id;
            }
            // Words sharing a key keep their query order within the group, and only the first word
            // of each group is later matched to a pack entry.
            Object group = wordsByKey.get(key);
            if (group == null) {
                group = new ArrayList<>();
                wordsByKey.put(key, group);
            }
            ((List) group).add(element);
        }
        // Collects every word id matched to a pack entry, deleted or skipped ones included, so the
        // final loop does not emit those words a second time.
        HashSet used = new HashSet<>();
        // Only words with a non-empty firebaseId are indexed here; a repeated firebaseId keeps the
        // last word's id.
        HashMap wordIdByKey = new HashMap<>();
        for (PackEntry word : (List<PackEntry>) wordEntries) {
            String key = word.firebaseId;
            if (key != null) {
                if (key.length() <= 0) {
                    key = null;
                }
                if (key != null) {
                    wordIdByKey.put(key, word.id);
                }
            }
        }
        Iterator packIterator = packEntries.iterator();
        Set translations;
        while (true) {
            boolean hasNext = packIterator.hasNext();
            // Reset on every pass, so a pack entry never inherits the previous item's translation
            // set. When the loop breaks, this still holds the empty set, which the leftover-word
            // loop reuses when translations are off.
            translations = java.util.Collections.emptySet();
            if (!hasNext) {
                break;
            }
            PackEntry packEntry = (PackEntry) packIterator.next();
            // Pack entries resolve their key by the same rule as words, and matching is on that
            // resolved key alone, e.g. a pack with an empty firebaseId and id "p3" matches a word
            // whose firebaseId is "p3".
            String key = packEntry.firebaseId;
            String packId = packEntry.id;
            if (key != null) {
                if (key.length() <= 0) {
                    key = null;
                }
                if (key == null) {
                    key = packId;
                }
            } else {
                key = packId;
            }
            List group = (List) wordsByKey.get(key);
            PackEntry word;
            if (group != null) {
                word = (PackEntry) CollectionsKt.firstOrNull(group);
            } else {
                word = null;
            }
            QueryOptions reviewItem;
            if (word != null) {
                String wordId = word.id;
                used.add(wordId);
                // A deleted word removes the whole pack entry from the result, rather than leaving
                // a pack-only item.
                if (word.deleted) {
                    continue;
                }
                // The lookup gets both the word id and the resolved key; an entry whose review
                // state is flagged skipped produces no item.
                ReviewState reviewState = ReviewUtils.findReviewState(reviewsById, reviewIndex, wordId, key);
                if (reviewState != null && reviewState.skipped) {
                    continue;
                }
                // Learned means a review state exists whose state is at least LEVEL1's id; a word
                // with no review state is never learned and so never due.
                boolean learned = reviewState != null && reviewState.state >= UserLevel2.LEVEL1.getId();
                if (withTranslations) {
                    // setOfNotNull drops missing values and collapses equal ones, e.g. word and
                    // pack values that are both "casa" give a one-element set, and two nulls give
                    // an empty set.
                    translations = kotlin.collections.SetsKt.setOfNotNull(new String[]{(String) wordTranslations.get(wordId), packId != null ? (String) packTranslations.get(packId) : null});
                }
                boolean due;
                if (learned) {
                    Long dueAt;
                    long dueTime;
                    // A learned item with no learningTime gets due time 0 and so is always due;
                    // otherwise it is due once that time is at or before now.
                    if (reviewState != null && (dueAt = reviewState.learningTime) != null) {
                        dueTime = dueAt;
                    } else {
                        dueTime = 0L;
                    }
                    due = dueTime <= now;
                } else {
                    due = false;
                }
                // The payload keeps the word id, pack id and review state, so getTranslations and
                // getWordsForQuiz can act on the item without redoing this join.
                BuildRef ref = new BuildRef(wordId, packId, reviewState);
                reviewItem = new QueryOptions(wordId, learned, due, translations, ref);
            } else {
                // With no matching word, the review lookup uses a word id mapped from the key, or
                // the pack id when no id is mapped.
                String wordId = (String) wordIdByKey.get(key);
                if (wordId == null) {
                    wordId = packId;
                }
                ReviewState reviewState = ReviewUtils.findReviewState(reviewsById, reviewIndex, wordId, key);
                if (reviewState != null && reviewState.skipped) {
                    continue;
                }
                boolean learned = reviewState != null && reviewState.state >= UserLevel2.LEVEL1.getId();
                if (withTranslations) {
                    // Only the pack side can contribute here, so the set has at most one element.
                    translations = kotlin.collections.SetsKt.setOfNotNull(new String[]{null, packId != null ? (String) packTranslations.get(packId) : null});
                }
                // The item is named by the pack id, or by an empty string when there is none. Its
                // payload carries no word id, so later lookups can reach only pack rows.
                String itemId = packId == null ? "" : packId;
                boolean due;
                if (learned) {
                    Long dueAt;
                    long dueTime;
                    if (reviewState != null && (dueAt = reviewState.learningTime) != null) {
                        dueTime = dueAt;
                    } else {
                        dueTime = 0L;
                    }
                    due = dueTime <= now;
                } else {
                    due = false;
                }
                BuildRef ref = new BuildRef(null, packId, reviewState);
                reviewItem = new QueryOptions(itemId, learned, due, translations, ref);
            }
            reviewItems.add(reviewItem);
        }
        // Words that no pack entry refers to
        for (PackEntry word : (List<PackEntry>) wordEntries) {
            String wordId = word.id;
            // Excludes deleted words and words already matched to a pack entry. The rest follow
            // the same skip, learned and due rules, with a null pack id.
            if (!used.contains(wordId) && !word.deleted) {
                String key = word.firebaseId;
                if (key != null) {
                    if (key.length() <= 0) {
                        key = null;
                    }
                    if (key == null) {
                        key = wordId;
                    }
                } else {
                    key = wordId;
                }
                ReviewState reviewState = ReviewUtils.findReviewState(reviewsById, reviewIndex, wordId, key);
                if (reviewState != null && reviewState.skipped) {
                    continue;
                }
                boolean learned = reviewState != null && reviewState.state >= UserLevel2.LEVEL1.getId();
                // Only the word-side value can appear here; with translations off, the empty set
                // left by the pack loop is reused.
                Set wordTranslationSet = !withTranslations ? translations : kotlin.collections.SetsKt.setOfNotNull(new String[]{(String) wordTranslations.get(wordId), null});
                boolean due;
                if (learned) {
                    Long dueAt;
                    long dueTime;
                    if (reviewState != null && (dueAt = reviewState.learningTime) != null) {
                        dueTime = dueAt;
                    } else {
                        dueTime = 0L;
                    }
                    due = dueTime <= now;
                } else {
                    due = false;
                }
                BuildRef ref = new BuildRef(wordId, null, reviewState);
                reviewItems.add(new QueryOptions(wordId, learned, due, wordTranslationSet, ref));
            }
        }
        return reviewItems;
    }

    /**
     * Returns null instead of an empty set when no ids are found, so callers must check for null.
     * toSet keeps the query order and drops duplicates.
     */
    @Override
    public final Set getFolderIds() {
        Set allFolders = CollectionsKt.toSet(((SyncDaoImpl) folderDao).findLiveIds());
        if (!allFolders.isEmpty()) {
            return allFolders;
        }
        return null;
    }

    /**
     * Joins each table's count and signature as packCount:packSignature/wordCount:wordSignature,
     * e.g. 12 pack rows and 40 word rows give a string starting "12:" with "/40:" after the pack
     * signature. A change in either table's count or signature therefore changes the result.
     */
    @Override
    public final String getCacheSignature() {
        TableSignature packRange = (TableSignature) DBUtil.performBlocking(((CachePackWordDaoImpl) packDao).database, true, false, new ActionDispatcher2(10));
        TableSignature wordRange = (TableSignature) DBUtil.performBlocking(((WordDaoImpl) wordDao).database, true, false, new SyncTaskFunction(18));
        return packRange.count + ":" + packRange.signature + "/" + wordRange.count + ":" + wordRange.signature;
    }

    /**
     * Returns null for an empty id, for a word whose entity is marked skip-learn, when neither a
     * word entity nor a pack cache entry is found, or when the matching review record is flagged
     * skipped.
     */
    @Override
    public final Word getWord(String wordId) {
        int length = wordId.length();
        ReviewState noReviewState = null;
        if (length != 0) {
            WordDaoImpl wordDao = (WordDaoImpl) this.wordDao;
            // When no entity has this id, falls back to getByWords with the id as its only element
            // and takes the first match.
            VocabWordCacheEntity vocabWordCacheEntity = wordDao.findById(wordId);
            if (vocabWordCacheEntity == null) {
                vocabWordCacheEntity = (VocabWordCacheEntity) CollectionsKt.firstOrNull(wordDao.getByWords(CollectionsKt.listOf(wordId)));
            }
            if (vocabWordCacheEntity == null || !WordSyncPayloads.wordFromEntity(vocabWordCacheEntity, null).isSkipLearn()) {
                // Prefer the linked pack word id, then the entity id
                resolveKey: {
                    if (vocabWordCacheEntity != null) {
                        String packWordId = vocabWordCacheEntity.firebaseId;
                        if (packWordId != null) {
                            if (packWordId.length() <= 0) {
                                packWordId = null;
                            }
                            if (packWordId != null) {
                                wordId = packWordId;
                                break resolveKey;
                            }
                        }
                    }
                    // Without an entity, the incoming id is kept unchanged.
                    if (vocabWordCacheEntity != null) {
                        wordId = vocabWordCacheEntity.id;
                    }
                }
                // The pack cache is queried with the resolved id, so a word's non-empty
                // firebaseId, rather than its own id, is what links it to a pack entry.
                PackWordCacheEntry packCacheEntry = (PackWordCacheEntry) DBUtil.performBlocking(((CachePackWordDaoImpl) this.packDao).database, true, false, new DatabaseQueryFunction(wordId, 18));
                if (vocabWordCacheEntity != null || packCacheEntry != null) {
                    String targetId;
                    // The review lookup id is the entity's id when present, otherwise the pack
                    // entry's id; the outer condition ensures that a pack entry exists whenever
                    // the entity is absent.
                    if (vocabWordCacheEntity == null || (targetId = vocabWordCacheEntity.id) == null) {
                        Intrinsics.checkNotNull(packCacheEntry);
                        targetId = packCacheEntry.getId();
                    }
                    DictionaryPrefsDaoImpl reviewDao = (DictionaryPrefsDaoImpl) this.reviewDao;
                    ReviewWordRecord reviewEntry = reviewDao.getByWordId(targetId);
                    // Review records are tried by that id, then by the resolved id, then through
                    // findByFirebaseIds with the resolved id, and the first hit is used.
                    if (reviewEntry == null) {
                        reviewEntry = reviewDao.getByWordId(wordId);
                        if (reviewEntry == null) {
                            reviewEntry = (ReviewWordRecord) CollectionsKt.firstOrNull(reviewDao.findByFirebaseIds(CollectionsKt.listOf(wordId)));
                        }
                    }
                    if (reviewEntry == null || !reviewEntry.skiped) {
                        String entryId = vocabWordCacheEntity != null ? vocabWordCacheEntity.id : null;
                        String targetId2 = packCacheEntry != null ? packCacheEntry.getId() : null;
                        ReviewState reviewState = reviewEntry != null
                                ? new ReviewState(reviewEntry.wordId, reviewEntry.state, reviewEntry.skiped, reviewEntry.learningTime, reviewEntry.firebaseId)
                                : noReviewState;
                        BuildRef ref = new BuildRef(entryId, targetId2, reviewState);
                        Gson gson = ReviewUtils.gson;
                        // This empty map also fills in for the word or pack map when that row is
                        // absent; reassigning reviewMap below does not change those maps.
                        Map reviewMap = java.util.Collections.emptyMap();
                        Map wordMap;
                        if (vocabWordCacheEntity != null) {
                            String id = vocabWordCacheEntity.id;
                            wordMap = MapsKt.mapOf(new Pair(id, vocabWordCacheEntity));
                        } else {
                            wordMap = reviewMap;
                        }
                        Map packMap;
                        if (packCacheEntry != null) {
                            String packId = packCacheEntry.getId();
                            packMap = MapsKt.mapOf(new Pair(packId, packCacheEntry));
                        } else {
                            packMap = reviewMap;
                        }
                        if (reviewEntry != null) {
                            String reviewWordId = reviewEntry.wordId;
                            reviewMap = MapsKt.mapOf(new Pair(reviewWordId, reviewEntry));
                        }
                        // Each map holds at most one row keyed by its id, the same shape that
                        // getWordsForQuiz builds with many rows, so buildWord serves both paths.
                        return ReviewUtils.buildWord(ref, wordMap, packMap, reviewMap, AppPreferences.getInstance().getNativeLanguage());
                    }
                }
            }
        }
        return null;
    }

    /**
     * Maps each candidate's name to the value found for its payload's word id or, when that id is
     * null or has no value, to the value for its pack id. Candidates without a BuildRef payload
     * are left out, and the map can hold null values.
     */
    @Override
    public final Map getTranslations(List candidates) {
        Intrinsics.checkNotNullParameter(candidates, "candidates");
        Iterable packResults = (List) DBUtil.performBlocking(((CachePackWordDaoImpl) this.packDao).database, true, false, new ListeningBranchFunction(22));
        int packCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(packResults, 10));
        int packInitialCapacity = packCapacity < 16 ? 16 : packCapacity;
        LinkedHashMap packTranslations = new LinkedHashMap<>(packInitialCapacity);
        for (Pair row : (Iterable<Pair>) packResults) {
            packTranslations.put(row.getFirst(), row.getSecond());
        }
        Iterable vocabResults = ((WordDaoImpl) this.wordDao).findLevels();
        int wordCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(vocabResults, 10));
        int wordInitialCapacity = wordCapacity >= 16 ? wordCapacity : 16;
        LinkedHashMap wordTranslations = new LinkedHashMap<>(wordInitialCapacity);
        for (Pair row : (Iterable<Pair>) vocabResults) {
            wordTranslations.put(row.getFirst(), row.getSecond());
        }
        // Sized by the candidate count; a name seen twice keeps the last candidate's value.
        HashMap targetIdToTranslation = new HashMap<>(candidates.size());
        for (QueryOptions candidate : (List<QueryOptions>) candidates) {
            Object payload = candidate.getPayload();
            String translation = null;
            BuildRef ref = payload instanceof BuildRef ? (BuildRef) payload : null;
            if (ref == null) {
                continue;
            }
            String targetId = candidate.getName();
            String wordId = ref.editId;
            String wordTranslation;
            if (wordId != null && (wordTranslation = (String) wordTranslations.get(wordId)) != null) {
                translation = wordTranslation;
            } else {
                String packWordId = ref.packId;
                if (packWordId != null) {
                    translation = (String) packTranslations.get(packWordId);
                }
            }
            targetIdToTranslation.put(targetId, translation);
        }
        return targetIdToTranslation;
    }

    /**
     * Turns review items into (item, Word) pairs in candidate order, fetching only the word, pack
     * and review rows that the payloads reference.
     */
    @Override
    public final ArrayList getWordsForQuiz(List candidates) {
        ArrayList refs = new ArrayList<>();
        Iterator iterator = candidates.iterator();
        while (iterator.hasNext()) {
            Object payload = ((QueryOptions) iterator.next()).getPayload();
            BuildRef ref = payload instanceof BuildRef ? (BuildRef) payload : null;
            if (ref != null) {
                refs.add(ref);
            }
        }
        ArrayList wordIds = new ArrayList<>();
        for (BuildRef ref : (ArrayList<BuildRef>) refs) {
            String wordId = ref.editId;
            if (wordId != null) {
                wordIds.add(wordId);
            }
        }
        // distinct keeps first occurrences in order, so each id is fetched once even when several
        // candidates share it.
        List distinctWordIds = CollectionsKt.distinct(wordIds);
        ArrayList packWordIds = new ArrayList<>();
        for (BuildRef ref : (ArrayList<BuildRef>) refs) {
            String packWordId = ref.packId;
            if (packWordId != null) {
                packWordIds.add(packWordId);
            }
        }
        List distinctPackWordIds = CollectionsKt.distinct(packWordIds);
        ArrayList reviewIds = new ArrayList<>();
        for (BuildRef ref : (ArrayList<BuildRef>) refs) {
            ReviewState reviewState = ref.review;
            String reviewId = reviewState != null ? reviewState.wordId : null;
            if (reviewId != null) {
                reviewIds.add(reviewId);
            }
        }
        List distinctReviewIds = CollectionsKt.distinct(reviewIds);
        Collection empty = java.util.Collections.emptyList();
        // Ids are looked up in chunks of 900
        Collection words;
        if (distinctWordIds.isEmpty()) {
            words = empty;
        } else {
            // windowed with size 900, step 900 and partial windows kept splits the ids without
            // overlap, e.g. 2000 ids become chunks of 900, 900 and 200.
            List chunks = CollectionsKt.windowed(distinctWordIds, 900, 900, true);
            words = new ArrayList<>();
            for (List chunk : (List<List>) chunks) {
                Intrinsics.checkNotNullParameter(chunk, "it");
                CollectionsKt.addAll(words, ((WordDaoImpl) this.wordDao).findByIds(chunk));
            }
        }
        ArrayList learnableWords = new ArrayList<>();
        for (Object word : words) {
            // Words marked skip-learn are left out of the map, so buildWord never receives their
            // entity.
            if (!WordSyncPayloads.wordFromEntity((VocabWordCacheEntity) word, null).isSkipLearn()) {
                learnableWords.add(word);
            }
        }
        int wordCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(learnableWords, 10));
        int wordInitialCapacity = wordCapacity < 16 ? 16 : wordCapacity;
        Map knownWords = new LinkedHashMap<>(wordInitialCapacity);
        for (Object word : learnableWords) {
            knownWords.put(((VocabWordCacheEntity) word).id, word);
        }
        Collection packWords;
        if (distinctPackWordIds.isEmpty()) {
            packWords = empty;
        } else {
            List chunks = CollectionsKt.windowed(distinctPackWordIds, 900, 900, true);
            packWords = new ArrayList<>();
            for (List chunk : (List<List>) chunks) {
                Intrinsics.checkNotNullParameter(chunk, "it");
                CollectionsKt.addAll(packWords, ((CachePackWordDaoImpl) this.packDao).findByIds(chunk));
            }
        }
        int packCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(packWords, 10));
        int packInitialCapacity = packCapacity < 16 ? 16 : packCapacity;
        Map targetMap = new LinkedHashMap<>(packInitialCapacity);
        for (Object packWord : packWords) {
            targetMap.put(((PackWordCacheEntry) packWord).getId(), packWord);
        }
        Collection reviews = empty;
        if (!distinctReviewIds.isEmpty()) {
            List chunks = CollectionsKt.windowed(distinctReviewIds, 900, 900, true);
            reviews = new ArrayList<>();
            for (List chunk : (List<List>) chunks) {
                Intrinsics.checkNotNullParameter(chunk, "it");
                CollectionsKt.addAll(reviews, ((DictionaryPrefsDaoImpl) this.reviewDao).findByIds(chunk));
            }
        }
        int reviewCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(reviews, 10));
        int reviewInitialCapacity = reviewCapacity >= 16 ? reviewCapacity : 16;
        // Review records are keyed by wordId, the same id that the ReviewState in each payload
        // carries.
        Map statusMap = new LinkedHashMap<>(reviewInitialCapacity);
        for (Object review : reviews) {
            statusMap.put(((ReviewWordRecord) review).wordId, review);
        }
        String language = AppPreferences.getInstance().getNativeLanguage();
        ArrayList result = new ArrayList<>();
        for (QueryOptions candidate : (List<QueryOptions>) candidates) {
            Object payload = candidate.getPayload();
            BuildRef ref = payload instanceof BuildRef ? (BuildRef) payload : null;
            Pair pair;
            Word word;
            String wordForQuiz;
            // A candidate is kept only if its payload is a BuildRef, buildWord returns a Word,
            // that Word is not skip-learn and its quiz word is non-empty; every other candidate is
            // dropped.
            if (ref != null && (word = ReviewUtils.buildWord(ref, knownWords, targetMap, statusMap, language)) != null && !word.isSkipLearn()
                    && (wordForQuiz = word.getWordForQuiz()) != null && wordForQuiz.length() != 0) {
                pair = new Pair(candidate, word);
            } else {
                pair = null;
            }
            if (pair != null) {
                result.add(pair);
            }
        }
        return result;
    }
}
