/*
 * Bundles the callbacks a vocabulary sync repository hands out into one Function1, where kind
 * selects the branch and every branch works on the shared owner. Kind 3 is the heavy path. It
 * reads packs, edits and review state from local tables, merges them into review words, a learning
 * batch and counts, and returns them as a SyncResult. Kinds 5 to 7 are the per-chunk lookups that
 * kind 3 passes to ChunkedQueries.query as new SyncLambda instances on the same owner. The
 * remaining kinds relay download progress, retry timing, resync triggers and clearing of the
 * sync-started flag.
 */
package unnamed;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Single;
import androidx.room.util.DBUtil;
import kotlin.jvm.functions.Function1;

import kotlin.collections.MapsKt;
import kotlin.Pair;

import timber.log.Timber;
import kotlin.collections.CollectionsKt;

import io.reactivex.rxjava3.disposables.Disposable;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SyncLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 7 each have a case, and any other value clears
     * owner.syncStarted.
     */
    public final int kind;
    public final VocabSyncRepository owner;

    public SyncLambda(int kind, VocabSyncRepository vocabSyncRepository) {
        this.kind = kind;
        this.owner = vocabSyncRepository;
    }

    /**
     * The argument type depends on kind (Disposable, Pair, Boolean, Triple, Unit or List), and a
     * mismatched argument fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Single singleJust;
        int kind = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        VocabSyncRepository owner = this.owner;
        switch (kind) {
            case 0:
                Disposable signal = (Disposable) obj;
                // Reading packsLazy forces it to initialize, and the intrinsic check throws if it
                // yields null. Only after that is Unit pushed into owner.scheduler.
                Object value = owner.packsLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                Disposable signal1 = (Disposable) value;
                owner.scheduler.onNext(unitValue);
                return unitValue;
            case 1:
                Pair progress = (Pair) obj;
                int intValue = ((Number) progress.getFirst()).intValue();
                int intValue2 = ((Number) progress.getSecond()).intValue();
                // The pair is read as (done, total). A zero or negative total is ignored, so (3,
                // 10) shows Downloading(3, 10) while (0, 0) leaves the banner unchanged.
                if (intValue2 > 0) {
                    owner.setBanner(new DownloadState.Downloading(intValue, intValue2));
                }
                return unitValue;
            case 2:
                Boolean pulling = (Boolean) obj;
                Intrinsics.checkNotNullParameter(pulling, "pulling");
                if (pulling.booleanValue()) {
                    long retryDelayMs = owner.retryDelayMs;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // When pulling, waits retryDelayMs on the computation scheduler and then maps
                    // the tick through ResultMapper. Otherwise it answers false immediately, so
                    // callers always get a Single.
                    Single timerSingle = Single.timer(retryDelayMs, TimeUnit.MILLISECONDS, Schedulers.computation());
                    SyncTaskFunction taskFn = new SyncTaskFunction(22);
                    ResultMapper mapper = new ResultMapper(taskFn, 22);
                    singleJust = timerSingle.map(mapper);
                } else {
                    singleJust = Single.just(Boolean.FALSE);
                }
                return singleJust;
            case 3:
                kotlin.Triple result = (kotlin.Triple) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                // The start time is taken before any database read, so the logged duration covers
                // the whole merge.
                String nativeLanguage = AppPreferences.getInstance().getNativeLanguage();
                long currentTimeMillis = System.currentTimeMillis();
                // Each performBlocking call blocks the calling thread until its read finishes.
                List packLite = (List) DBUtil.performBlocking(((CachePackWordDaoImpl) owner.packCacheDao).database, true, false, new ActionDispatcher2(11));
                List editLite = (List) DBUtil.performBlocking(((WordDaoImpl) owner.wordCacheDao).database, true, false, new SyncTaskFunction(19));
                DictionaryPrefsDaoImpl reviewDaoImpl = (DictionaryPrefsDaoImpl) owner.reviewCacheDao;
                List reviewList = (List) DBUtil.performBlocking(reviewDaoImpl.database, true, false, new SyncTaskFunction(26));
                Gson gson1 = ReviewUtils.gson;
                List rows = (List) DBUtil.performBlocking(reviewDaoImpl.database, true, false, new SyncTaskFunction(24));
                ArrayList createList = HashUtils.createList("rows", rows);
                Iterator it = rows.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    WordReviewPayload row = (WordReviewPayload) next;
                    Gson gson3 = ReviewUtils.gson;
                    // Only rows whose level matches LEVEL11's id are appended. Their word keys
                    // (collected below) go to every accumulate call.
                    if (ReviewUtils.matchesLevel(UserLevel2.LEVEL11.getId(), row.getLevel())) {
                        createList.add(next);
                    }
                }
                HashSet hashSet = new HashSet();
                Iterator it2 = createList.iterator();
                while (it2.hasNext()) {
                    hashSet.add(((WordReviewPayload) it2.next()).getWordKey());
                }
                Gson gson4 = ReviewUtils.gson;
                long currentTimeMillis2 = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(packLite, "packs");
                Intrinsics.checkNotNullParameter(editLite, "edits");
                Intrinsics.checkNotNullParameter(reviewList, "reviews");
                // These holders, counts and the three entry lists are filled only through
                // ReviewUtils.accumulate and are read afterwards to build VocabCounts and the word
                // lists.
                IntValue valueHolder1 = new IntValue();
                IntValue valueHolder2 = new IntValue();
                IntValue valueHolder3 = new IntValue();
                BooleanHolder flagHolder = new BooleanHolder();
                int[] counts = new int[6];
                ArrayList reviewEntries = new ArrayList();
                ArrayList editEntries = new ArrayList();
                ArrayList dueEntries = new ArrayList();
                // Sizes the map for the expected entry count with a floor of 16. The same sizing
                // pattern recurs for each later lookup map.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(reviewList, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                // Reviews keyed by wordId. With duplicate ids the later review wins.
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                Iterator it3 = reviewList.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    linkedHashMap.put(((ReviewState) next2).wordId, next2);
                }
                HashMap index = ReviewUtils.indexByKey(reviewList);
                // Edits grouped by label, or by id when the label is missing or empty.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                Iterator it4 = editLite.iterator();
                while (it4.hasNext()) {
                    Object next3 = it4.next();
                    PackEntry packEntry = (PackEntry) next3;
                    String label = packEntry.firebaseId;
                    String groupKey = label != null && label.length() > 0 ? label : packEntry.id;
                    Object groupEdits = linkedHashMap2.get(groupKey);
                    if (groupEdits == null) {
                        groupEdits = new ArrayList();
                        linkedHashMap2.put(groupKey, groupEdits);
                    }
                    ((List) groupEdits).add(next3);
                }
                // Ids of edits already claimed by a pack. This keeps the last pass from counting
                // them a second time.
                HashSet hashSet2 = new HashSet();
                // Maps an edit label to its edit id. When labels repeat, the last edit in editLite
                // wins.
                HashMap labelToId = new HashMap();
                Iterator it5 = editLite.iterator();
                while (it5.hasNext()) {
                    PackEntry packEntry2 = (PackEntry) it5.next();
                    String editLabel = packEntry2.firebaseId;
                    if (editLabel != null && editLabel.length() > 0) {
                        labelToId.put(editLabel, packEntry2.id);
                    }
                }
                Iterator it6 = packLite.iterator();
                while (it6.hasNext()) {
                    PackEntry packEntry3 = (PackEntry) it6.next();
                    String packLabel = packEntry3.firebaseId;
                    String packId = packEntry3.id;
                    String groupKey3 = packLabel != null && packLabel.length() > 0 ? packLabel : packId;
                    List group = (List) linkedHashMap2.get(groupKey3);
                    // A pack claims the first edit in its group. Any further edits sharing that
                    // label are neither claimed here nor skipped later.
                    PackEntry packEntry5 = group != null ? (PackEntry) CollectionsKt.first(group) : null;
                    if (packEntry5 != null) {
                        String editId = packEntry5.id;
                        // The edit is marked as claimed even when it is deleted. So pack P with
                        // label "a" and a deleted edit labelled "a" is never accumulated, and
                        // neither is the edit.
                        hashSet2.add(editId);
                        if (!packEntry5.deleted) {
                            ReviewState state = ReviewUtils.resolveState(linkedHashMap, index, editId, groupKey3);
                            ReviewUtils.accumulate(valueHolder1, valueHolder2, counts, currentTimeMillis2, hashSet, valueHolder3, dueEntries, flagHolder, reviewEntries, editEntries, state, new DeferredAction3(editId, packId, state, 2));
                        }
                    } else {
                        // A pack with no matching edit resolves its review under the label's edit
                        // id when one exists, otherwise under its own id, and records no edit id.
                        String lookupId = (String) labelToId.get(groupKey3);
                        if (lookupId == null) {
                            lookupId = packId;
                        }
                        ReviewState state2 = ReviewUtils.resolveState(linkedHashMap, index, lookupId, groupKey3);
                        ReviewUtils.accumulate(valueHolder1, valueHolder2, counts, currentTimeMillis2, hashSet, valueHolder3, dueEntries, flagHolder, reviewEntries, editEntries, state2, new DeferredAction3(null, packId, state2, 2));
                    }
                }
                // Third pass: edits not claimed by any pack and not deleted are accumulated with
                // no pack id.
                Iterator it7 = editLite.iterator();
                while (it7.hasNext()) {
                    PackEntry packEntry6 = (PackEntry) it7.next();
                    String editId = packEntry6.id;
                    if (!hashSet2.contains(editId) && !packEntry6.deleted) {
                        String editLabel = packEntry6.firebaseId;
                        String groupKey4 = editLabel != null && editLabel.length() > 0 ? editLabel : editId;
                        ReviewState state3 = ReviewUtils.resolveState(linkedHashMap, index, editId, groupKey4);
                        ReviewUtils.accumulate(valueHolder1, valueHolder2, counts, currentTimeMillis2, hashSet, valueHolder3, dueEntries, flagHolder, reviewEntries, editEntries, state3, new DeferredAction3(editId, null, state3, 2));
                    }
                }
                List list = reviewEntries;
                // Review entries are sorted and cut to 300 only when there are more than 300.
                // Smaller lists keep accumulation order.
                if (reviewEntries.size() > 300) {
                    list = CollectionsKt.take(CollectionsKt.sortedWith(list, WidgetTextHelper.newComparator(new SyncTaskFunction(27), new SyncTaskFunction(28))), 300);
                }
                CollectionsKt.take(CollectionsKt.sortedWith(dueEntries, WidgetTextHelper.newComparator(new SyncTaskFunction(29), new SyncTaskFunction(27))), 400);
                // The six counts slots go to VocabCounts in index order, between the three int
                // holders and the flag.
                VocabCounts vocabCounts = new VocabCounts(valueHolder1.value, valueHolder2.value, valueHolder3.value, counts[0], counts[1], counts[2], counts[3], counts[4], counts[5], flagHolder.value);
                // Edit entries come first, so batch candidates and their ids precede review
                // entries when the lists are combined.
                List plus = CollectionsKt.plus(editEntries, list);
                ArrayList arrayList2 = new ArrayList();
                Iterator it8 = plus.iterator();
                while (it8.hasNext()) {
                    String editId = ((BuildRef) it8.next()).editId;
                    if (editId != null) {
                        arrayList2.add(editId);
                    }
                }
                List distinct = CollectionsKt.distinct(arrayList2);
                ArrayList arrayList3 = new ArrayList();
                Iterator it9 = plus.iterator();
                while (it9.hasNext()) {
                    String packId = ((BuildRef) it9.next()).packId;
                    if (packId != null) {
                        arrayList3.add(packId);
                    }
                }
                List distinct2 = CollectionsKt.distinct(arrayList3);
                Map map = MapsKt.emptyMap();
                Map linkedHashMap5;
                // With no edit ids the word map stays empty and no query runs. The same holds for
                // pack ids and review word ids below.
                if (distinct.isEmpty()) {
                    linkedHashMap5 = map;
                } else {
                    // Queried in chunks of 900 keys; locally deleted words are dropped.
                    Iterable words = ChunkedQueries.query(distinct, 900, new SyncLambda(5, owner));
                    // Words flagged deletedLocal are left out of the map, so buildWord cannot find
                    // them by id.
                    ArrayList liveWords = new ArrayList();
                    for (Object next4 : words) {
                        if (!((VocabWordCacheEntity) next4).deletedLocal) {
                            liveWords.add(next4);
                        }
                    }
                    int mapCapacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(liveWords, 10));
                    if (mapCapacity2 < 16) {
                        mapCapacity2 = 16;
                    }
                    linkedHashMap5 = new LinkedHashMap(mapCapacity2);
                    for (Object next5 : liveWords) {
                        linkedHashMap5.put(((VocabWordCacheEntity) next5).id, next5);
                    }
                }
                Map linkedHashMap7;
                if (distinct2.isEmpty()) {
                    linkedHashMap7 = map;
                } else {
                    // Pack rows are keyed by getId(). A duplicate id keeps the later row.
                    Iterable batchQuery = ChunkedQueries.query(distinct2, 900, new SyncLambda(6, owner));
                    int mapCapacity3 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(batchQuery, 10));
                    if (mapCapacity3 < 16) {
                        mapCapacity3 = 16;
                    }
                    linkedHashMap7 = new LinkedHashMap(mapCapacity3);
                    for (Object next6 : batchQuery) {
                        linkedHashMap7.put(((PackWordCacheEntry) next6).getId(), next6);
                    }
                }
                // Review word ids come only from the capped review list, not from edit entries, so
                // records are fetched just for words that can be returned as review words.
                ArrayList arrayList4 = new ArrayList();
                Iterator it12 = list.iterator();
                while (it12.hasNext()) {
                    ReviewState reviewState = ((BuildRef) it12.next()).review;
                    String wordId = reviewState != null ? reviewState.wordId : null;
                    if (wordId != null) {
                        arrayList4.add(wordId);
                    }
                }
                List distinct3 = CollectionsKt.distinct(arrayList4);
                if (!distinct3.isEmpty()) {
                    Iterable batchQuery2 = ChunkedQueries.query(distinct3, 900, new SyncLambda(7, owner));
                    int mapCapacity4 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(batchQuery2, 10));
                    if (mapCapacity4 < 16) {
                        mapCapacity4 = 16;
                    }
                    map = new LinkedHashMap(mapCapacity4);
                    for (Object next7 : batchQuery2) {
                        map.put(((ReviewWordRecord) next7).wordId, next7);
                    }
                }
                Gson gson5 = ReviewUtils.gson;
                // Builds the review words. An entry is dropped when buildWord yields null or when
                // it has no review state.
                ArrayList arrayList5 = new ArrayList(list.size());
                Iterator it14 = list.iterator();
                while (it14.hasNext()) {
                    BuildRef buildRef = (BuildRef) it14.next();
                    Word buildWord = ReviewUtils.buildWord(buildRef, linkedHashMap5, linkedHashMap7, nativeLanguage);
                    if (buildWord == null) {
                        continue;
                    }
                    ReviewState reviewState2 = buildRef.review;
                    if (reviewState2 == null) {
                        continue;
                    }
                    // The spaced-repetition time is derived from the review's state and
                    // learningTime. The record payload is applied even when no record exists, in
                    // which case applyRecord receives null.
                    buildWord.setSrTime(ReviewUtils.computeSrTime(reviewState2.state, reviewState2.learningTime));
                    buildWord.setSkipLearn(reviewState2.skipped);
                    ReviewWordRecord reviewWordRecord = (ReviewWordRecord) map.get(reviewState2.wordId);
                    ReviewUtils.applyRecord(buildWord, reviewWordRecord != null ? reviewWordRecord.payloadJson : null);
                    arrayList5.add(buildWord);
                }
                // The learning batch holds at most 60 words taken from edit entries in order,
                // skipping missing words, words marked skip-learn and words with an empty quiz
                // text.
                ArrayList arrayList6 = new ArrayList(60);
                Iterator it15 = editEntries.iterator();
                while (true) {
                    if (!it15.hasNext()) {
                        break;
                    }
                    BuildRef buildRef2 = (BuildRef) it15.next();
                    // The size check happens before building the next word, so with 100 valid edit
                    // entries the loop stops after 60 builds.
                    if (arrayList6.size() >= 60) {
                        break;
                    }
                    Word buildWord2 = ReviewUtils.buildWord(buildRef2, linkedHashMap5, linkedHashMap7, nativeLanguage);
                    if (buildWord2 != null && !buildWord2.isSkipLearn()) {
                        String wordForQuiz = buildWord2.getWordForQuiz();
                        if (wordForQuiz != null && wordForQuiz.length() != 0) {
                            arrayList6.add(buildWord2);
                        }
                    }
                }
                Timber.Forest logger = Timber.Forest;
                logger.tag("PERF_DBG");
                // Logs input sizes, output sizes, key counts and elapsed milliseconds since the
                // start of the merge.
                logger.i("🔀 mergeLite packLite=%d editLite=%d review=%d → reviewW=%d batch=%d total=%d learned=%d dueNow=%d took %dms", packLite.size(), editLite.size(), reviewList.size(), arrayList5.size(), arrayList6.size(), vocabCounts.getTotal(), vocabCounts.getLearned(), vocabCounts.getDueNow(), System.currentTimeMillis() - currentTimeMillis);
                boolean zNeedsPackSync = owner.needsPackSync();
                boolean zBooleanValue = ((Boolean) result.getThird()).booleanValue();
                boolean zIsIdle = owner.stateHolder.isIdle();
                // The banner is reset to Idle and the first sync is marked done only when no pack
                // sync is needed, result.getThird() is true and the state holder is not idle.
                if (!zNeedsPackSync && zBooleanValue && !zIsIdle) {
                    owner.setBanner(DownloadState.Idle.INSTANCE);
                    VocabSyncRepository.markFirstSyncDone();
                }
                // Returns the review words, the learning batch, the total from VocabCounts and the
                // counts themselves.
                return new SyncResult(arrayList5, arrayList6, vocabCounts.getTotal(), vocabCounts);
            case 4:
                kotlin.Unit unitValue2 = (kotlin.Unit) obj;
                // A Unit signal starts a non-forced sync only while the state holder reports that
                // it is not idle.
                if (!owner.stateHolder.isIdle()) {
                    owner.sync(false);
                }
                return unitValue;
            // Chunk callback for ChunkedQueries.query, called with up to 900 word ids at a time.
            // Kinds 6 and 7 do the same for pack rows and review records.
            case 5:
                List keys = (List) obj;
                Intrinsics.checkNotNullParameter(keys, "it");
                return ((WordDaoImpl) owner.wordCacheDao).findByIds(keys);
            case 6:
                List ids = (List) obj;
                Intrinsics.checkNotNullParameter(ids, "it");
                return ((CachePackWordDaoImpl) owner.packCacheDao).findByIds(ids);
            case 7:
                List reviewKeys = (List) obj;
                Intrinsics.checkNotNullParameter(reviewKeys, "it");
                return ((DictionaryPrefsDaoImpl) owner.reviewCacheDao).findByIds(reviewKeys);
            default:
                // Clears the flag so that a later sync can start.
                owner.syncStarted.set(false);
                return unitValue;
        }
    }
}
