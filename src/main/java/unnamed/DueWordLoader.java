/*
 * A Callable with two jobs, chosen by mode. Mode 0 filters, dedups and caps a word list, then
 * looks up server ids through the review DAO in chunks of 900. It maps each kept word to a
 * preferred id and, where valid, a state. Mode 1 queries due reviews, merges them into display
 * refs through the repository and fetches extra records by word id. It then builds Word objects
 * carrying their review state. The empty defaults created at the start are returned whenever a
 * step finds nothing to work with.
 */
package unnamed;

import kotlin.collections.MapsKt;
import timber.log.Timber;
import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.Word;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.room.util.DBUtil;

/**
 * Behaviour depends on mode: 0 turns a word list into a WordStateSnapshot, 1 loads due review
 * words from a VocabSyncRepository. source must match the mode or the cast fails.
 */
public final class DueWordLoader implements Callable {

    /**
     * In mode 0 this is the maximum number of unique words kept. In mode 1 it is the cap given to
     * the merge, and it is doubled for the SQL limit.
     */
    public final int number;

    public final Object source;

    public final int mode;

    public DueWordLoader(int number, VocabSyncRepository repository) {
        this.mode = 1;
        this.number = number;
        this.source = repository;
   }

    public DueWordLoader(Object source, int number, int mode) {
        this.mode = mode;
        this.source = source;
        this.number = number;
   }

    public final Object call() {
        int mode = this.mode;
        // These empty results double as fallbacks. Mode 0 returns them when the backend database
        // is off. A failing DAO chunk becomes the empty list. Mode 1 returns the empty list when
        // nothing is due.
        Map resultMap = MapsKt.emptyMap();
        List resultList = CollectionsKt.emptyList();
        int number = this.number;
        Object source = this.source;
        switch(mode) {
            case 0:
                ArrayList words = (ArrayList)source;
                WordStateSnapshot snapshot;
                // With the backend database off, an empty snapshot is returned and the words are
                // never read.
                if (!AppPreferences.getInstance().isBackendDbEnabled()) {
                    snapshot = new WordStateSnapshot(resultList, resultMap);
                } else {
                    // Words without a non-blank id are dropped first, so they cannot use up a slot
                    // in the limit below.
                    ArrayList withId = new ArrayList();
                    Iterator wordIterator = words.iterator();

                    while(wordIterator.hasNext()) {
                        Word word = (Word)wordIterator.next();
                        String id = word.getId();
                        if (id != null && !StringsKt.isBlank(id)) {
                            withId.add(word);
                        }
                    }

                    // HashSet.add returns false for an id already seen, so only the first word for
                    // each id is kept, in the original order. For example, ids a, b, a keep a and
                    // b.
                    HashSet seenIds = new HashSet();
                    ArrayList uniqueWords = new ArrayList();
                    Iterator uniqueIterator = withId.iterator();

                    while(uniqueIterator.hasNext()) {
                        Object item = uniqueIterator.next();
                        if (seenIds.add(((Word)item).getId())) {
                            uniqueWords.add(item);
                        }
                    }

                    // The cap is applied after dedup. With number 2 and unique ids a, b, c, only a
                    // and b go on. A negative number makes Kotlin's take throw
                    // IllegalArgumentException.
                    List limited = CollectionsKt.take(uniqueWords, number);
                    App app = App.instance;
                    Intrinsics.checkNotNullExpressionValue(app, "get(...)");
                    // The DAO comes from the Hilt entry point on App.instance. The null check
                    // throws if that instance is not set when call runs.
                    DictionaryPrefsDao dao = ((AppComponentImpl)EntryPointAccessors.fromApplication(app, DueWordEntryPoint.class)).reviewDaoProvider.get();
                    ArrayList ids = new ArrayList();
                    Iterator limitedIterator = limited.iterator();

                    while(limitedIterator.hasNext()) {
                        String id = ((Word)limitedIterator.next()).getId();
                        if (id != null) {
                            ids.add(id);
                        }
                    }

                    // Ids are sent in windows of size 900 with step 900, and a shorter last window
                    // is kept. For example, 2000 ids make queries of 900, 900 and 200, so no query
                    // binds more than 900 ids.
                    List chunks = CollectionsKt.windowed(ids, 900, 900, true);
                    ArrayList records = new ArrayList();
                    Iterator chunkIterator = chunks.iterator();

                    while(chunkIterator.hasNext()) {
                        List chunk = (List)chunkIterator.next();
                        Object found;
                        // A chunk that throws, or returns a ResultFailure2, counts as an empty
                        // list. Its words then get no server id, and the other chunks still go on.
                        try {
                            found = ((DictionaryPrefsDaoImpl)dao).findByIds(chunk);
                        } catch (Throwable e) {
                            found = resultList;
                        }

                        if (found instanceof ResultFailure2) {
                            found = resultList;
                        }

                        CollectionsKt.addAll(records, (Iterable) found);
                    }

                    // Only records with a non-blank firebaseId and a non-null wordId are kept.
                    // This is why the checkNotNull calls below cannot fail.
                    ArrayList validRecords = new ArrayList();
                    Iterator recordIterator = records.iterator();

                    while(recordIterator.hasNext()) {
                        Object item = recordIterator.next();
                        ReviewWordRecord record = (ReviewWordRecord)item;
                        String serverId = record.firebaseId;
                        if (serverId != null && !StringsKt.isBlank(serverId) && record.wordId != null) {
                            validRecords.add(item);
                        }
                    }

                    // The map is sized for the record count, with a floor of 16. If two records
                    // share a wordId, the later one overwrites the earlier.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(validRecords, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }

                    LinkedHashMap serverIds = new LinkedHashMap(capacity);
                    Iterator validIterator = validRecords.iterator();

                    while(validIterator.hasNext()) {
                        ReviewWordRecord record = (ReviewWordRecord)validIterator.next();
                        String wordId = record.wordId;
                        Intrinsics.checkNotNull(wordId);
                        String serverId = record.firebaseId;
                        Intrinsics.checkNotNull(serverId);
                        serverIds.put(wordId, serverId);
                    }

                    ArrayList resultIds = new ArrayList();
                    Map states = new LinkedHashMap();
                    Iterator resultIterator = limited.iterator();

                    while(resultIterator.hasNext()) {
                        Word word = (Word)resultIterator.next();
                        String id = word.getId();
                        String firebaseId = word.getFirebaseId();
                        // The server id is looked up by the word's local id, before any
                        // replacement below.
                        String serverId = (String)serverIds.get(word.getId());
                        // Prefer the server id, then the Firebase id, then the local id
                        resolve: {
                            if (serverId != null) {
                                if (StringsKt.isBlank(serverId)) {
                                    serverId = null;
                                }

                                if (serverId != null) {
                                    id = serverId;
                                    break resolve;
                                }
                            }

                            // A blank value counts as missing at each step. For example, server id
                            // "  " with Firebase id "f1" resolves to f1, and if all three are
                            // blank the id stays null.
                            if (firebaseId == null || StringsKt.isBlank(firebaseId)) {
                                firebaseId = null;
                            }

                            if (firebaseId == null) {
                                if (id == null || StringsKt.isBlank(id)) {
                                    id = null;
                                }
                            } else {
                                id = firebaseId;
                            }
                        }

                        // A word is skipped if its resolved id is null or already used. So two
                        // words that resolve to the same server id give a single entry, and every
                        // key in states is also in resultIds.
                        if (id == null || states.containsKey(id) || resultIds.contains(id)) {
                            continue;
                        }

                        resultIds.add(id);
                        SpacedRepetition srTime = word.getSrTime();
                        Number state;
                        if (srTime != null) {
                            state = srTime.getState();
                        } else {
                            state = null;
                        }

                        // A state is kept only if it lies in 1..11. A state of 0 or 12, or a
                        // missing srTime, keeps the id in resultIds but adds no entry to states.
                        if (state != null) {
                            int stateValue = state.intValue();
                            if (1 > stateValue || stateValue >= 12) {
                                state = null;
                            }
                        }

                        if (state != null) {
                            states.put(id, state.intValue());
                        }
                    }

                    // The ids keep the order of the capped word list.
                    snapshot = new WordStateSnapshot(resultIds, states);
                }

                return snapshot;
            default:
                // Mode 1. (The chunk mode of a vocabulary loader of another version, built only by it, is in DueWordLoaderCases.)
                VocabSyncRepository repository = (VocabSyncRepository)source;
                // now is the due cutoff passed into the query. selectStart separately times the
                // selection for the log line.
                long now = System.currentTimeMillis();
                String language = AppPreferences.getInstance().getNativeLanguage();
                long selectStart = System.currentTimeMillis();
                int limit;
                // A positive cap asks SQL for twice as many rows, so 20 asks for 40 and the merge
                // can drop rows and still reach the cap. Zero or a negative number is passed
                // through unchanged.
                if (number > 0) {
                    limit = number * 2;
                } else {
                    limit = number;
                }

                // Runs on the review cache database as a read-only blocking call without a
                // transaction.
                List due = (List)DBUtil.performBlocking(((DictionaryPrefsDaoImpl)repository.reviewCacheDao).database, true, false, new DueReviewQuery(now, limit));
                if (!due.isEmpty()) {
                    // The merge gets the real cap and returns the refs together with the word and
                    // detail maps that toWord reads below.
                    ResolvedRefs selection = repository.mergeWordsForDisplay(number, due);
                    ArrayList refs = selection.refs;
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("PERF_DBG");
                    // Logs the SQL row count, the ref count, the cap and the elapsed milliseconds
                    // under the tag PERF_DBG.
                    logger.d("🎯 dueSel sql=%d → refs=%d (cap=%d) took %dms", new Object[]{due.size(), refs.size(), number, System.currentTimeMillis() - selectStart});
                    if (!refs.isEmpty()) {
                        HashMap wordMap = selection.wordMap;
                        HashMap detailMap = selection.detailMap;
                        ArrayList reviewIds = new ArrayList();
                        Iterator refIterator = refs.iterator();

                        while(refIterator.hasNext()) {
                            ReviewState review = ((BuildRef)refIterator.next()).review;
                            String reviewId;
                            if (review != null) {
                                reviewId = review.wordId;
                            } else {
                                reviewId = null;
                            }

                            if (reviewId != null) {
                                reviewIds.add(reviewId);
                            }
                        }

                        // Refs without a review are skipped and duplicate word ids removed. The
                        // extra-record query then runs in chunks of 900 ids.
                        List distinctIds = CollectionsKt.distinct(reviewIds);
                        if (!distinctIds.isEmpty()) {
                            Iterable found = ChunkedQueries.query(distinctIds, 900, new QueryFunction2(1, repository));
                            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(found, 10));
                            if (capacity < 16) {
                                capacity = 16;
                            }

                            // resultMap is replaced by a map from wordId to record. With no ids it
                            // stays the empty map, so every lookup below returns null and no
                            // payload is applied.
                            resultMap = new LinkedHashMap(capacity);
                            Iterator foundIterator = found.iterator();

                            while(foundIterator.hasNext()) {
                                Object item = foundIterator.next();
                                resultMap.put(((ReviewWordRecord)item).wordId, item);
                            }
                        }

                        Gson gson = ReviewUtils.gson;
                        // The list is presized to the ref count, but only words that pass every
                        // check are added.
                        ArrayList dueWords = new ArrayList(refs.size());
                        resultList = dueWords;
                        Iterator buildIterator = refs.iterator();

                        while(buildIterator.hasNext()) {
                            BuildRef ref = (BuildRef)buildIterator.next();
                            // A ref is dropped if toWord returns null, if it has no review, if the
                            // word is marked skipped or if its quiz form is null or empty. The
                            // skip check runs after the spaced-repetition time and the extra
                            // payload have been applied.
                            Word word = ReviewUtils.toWord(ref, wordMap, detailMap, language);
                            if (word != null) {
                                ReviewState review = ref.review;
                                if (review != null) {
                                    word.setSrTime(ReviewUtils.toSpacedRepetition(review.state, review.learningTime));
                                    word.setSkipLearn(review.skipped);
                                    ReviewWordRecord record = (ReviewWordRecord)resultMap.get(review.wordId);
                                    ReviewUtils.applyExtra(word, record != null ? record.payloadJson : null);
                                    if (!word.isSkipLearn()) {
                                        String wordForQuiz = word.getWordForQuiz();
                                        if (wordForQuiz != null && wordForQuiz.length() != 0) {
                                            dueWords.add(word);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Returns the empty list when nothing was due or no ref survived. Otherwise it
                // returns the built words in ref order.
                return resultList;
        }
    }
}
