package unnamed;

import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.UserLevel2;
import com.evvotec.englisheveryday.entities.Word;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Shared steps of the review queries: review lookup by word id or firebase id, and Word building from the cache rows. */
public final class ReviewUtils {
    public static final Gson gson = new Gson();

    private ReviewUtils() {
    }

    /** Review states by their non-empty firebase id. */
    public static HashMap indexByKey(List reviews) {
        HashMap index = new HashMap();
        for (Object o : reviews) {
            ReviewState r = (ReviewState) o;
            if (r.firebaseId != null && !r.firebaseId.isEmpty()) index.put(r.firebaseId, r);
        }
        return index;
    }

    /** The review of a word: its id, else its firebase key as review word id, else as review firebase id (as the review SQL matches them). */
    public static ReviewState findReviewState(Map byWordId, Map byFirebaseId, String wordId, String key) {
        ReviewState r = wordId != null ? (ReviewState) byWordId.get(wordId) : null;
        if (r == null && key != null && !key.isEmpty()) {
            r = (ReviewState) byWordId.get(key);
            if (r == null) r = (ReviewState) byFirebaseId.get(key);
        }
        return r;
    }

    public static ReviewState resolveState(Map byWordId, Map byFirebaseId, String wordId, String key) {
        return findReviewState(byWordId, byFirebaseId, wordId, key);
    }

    public static boolean matchesLevel(int levelId, int rowLevel) {
        return rowLevel >= levelId;
    }

    public static SpacedRepetition computeSrTime(int state, Long learningTime) {
        return new SpacedRepetition(state, learningTime != null ? learningTime : 0L);
    }

    public static SpacedRepetition toSpacedRepetition(int state, Long learningTime) {
        return computeSrTime(state, learningTime);
    }

    /** The review row's payload (WordReviewPushDto's JSON) carries the review_learn flag. */
    public static void applyRecord(Word word, String payloadJson) {
        if (payloadJson == null || payloadJson.isEmpty()) return;
        try {
            Map m = gson.fromJson(payloadJson, Map.class);
            Object flag = m != null ? m.get("review_learn") : null;
            if (flag instanceof Boolean) word.setreview_learn((Boolean) flag);
        } catch (RuntimeException ignored) {
            // an unreadable payload leaves the word as built
        }
    }

    public static void applyExtra(Word word, String payloadJson) {
        applyRecord(word, payloadJson);
    }

    /** The user's copy of the word wins over the pack word; null when neither is cached. */
    public static Word buildWord(BuildRef ref, Map words, Map packWords, String language) {
        VocabWordCacheEntity e = ref.editId != null ? (VocabWordCacheEntity) words.get(ref.editId) : null;
        if (e == null && ref.packId != null) {
            PackWordCacheEntry p = (PackWordCacheEntry) packWords.get(ref.packId);
            if (p != null) {
                e = new VocabWordCacheEntity(p.getId(), p.getPackId(), p.getPayloadJson(), null, p.getUpdatedAt(), false, false, 0L, p.getLocalize(), p.getFirebaseId());
            }
        }
        return e != null ? WordSyncPayloads.wordFromEntity(e, language) : null;
    }

    public static Word toWord(BuildRef ref, Map words, Map packWords, String language) {
        return buildWord(ref, words, packWords, language);
    }

    /** buildWord with the review applied (state, due time, skip, review row payload). */
    public static Word buildWord(BuildRef ref, Map words, Map packWords, Map reviews, String language) {
        Word word = buildWord(ref, words, packWords, language);
        ReviewState r = ref.review;
        if (word != null && r != null) {
            word.setSrTime(computeSrTime(r.state, r.learningTime));
            word.setSkipLearn(r.skipped);
            ReviewWordRecord record = (ReviewWordRecord) reviews.get(r.wordId);
            applyRecord(word, record != null ? record.payloadJson : null);
        }
        return word;
    }

    /**
     * Counts one word into the vocabulary totals: new words (no review at LEVEL1 or above) go to the learn list,
     * learned ones to their level (lv1..lv5, deep from LEVEL6 or a deep key) and, when due, to the review lists.
     */
    public static void accumulate(IntValue total, IntValue learned, int[] levels, long now, Set deepKeys, IntValue dueNow,
                                  List dueEntries, BooleanHolder hasNew, List reviewEntries, List newEntries,
                                  ReviewState state, NoArgSupplier ref) {
        total.value++;
        if (state == null || state.state < UserLevel2.LEVEL1.getId()) {
            hasNew.value = true;
            newEntries.add(ref.invoke());
            return;
        }
        learned.value++;
        boolean deep = state.state >= UserLevel2.LEVEL6.getId() || deepKeys.contains(state.wordId);
        levels[deep ? 5 : state.state - 1]++;
        if (state.learningTime == null || state.learningTime <= now) {
            Object r = ref.invoke();
            dueNow.value++;
            reviewEntries.add(r);
            dueEntries.add(r);
        }
    }
}
