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
        if (e != null) return WordSyncPayloads.wordFromEntity(e, language);
        PackWordCacheEntry p = ref.packId != null ? (PackWordCacheEntry) packWords.get(ref.packId) : null;
        return p != null ? toWord(p, language) : null;
    }

    /** A pack word read like a word row (payload, then its localize column). */
    public static Word toWord(PackWordCacheEntry p, String language) {
        return WordSyncPayloads.wordFromEntity(new VocabWordCacheEntity(p.getId(), p.getPackId(), p.getPayloadJson(), null, p.getUpdatedAt(), false, false, 0L, p.getLocalize(), p.getFirebaseId()), language);
    }

    /** The key that ties a pack word, the user's copy of it and its reviews: the payload's firebaseId. */
    public static String keyOf(String payloadJson) {
        if (payloadJson == null || payloadJson.isEmpty()) return null;
        try {
            Map m = gson.fromJson(payloadJson, Map.class);
            Object key = m != null ? m.get("firebaseId") : null;
            return key instanceof String ? (String) key : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Fields the user's copy leaves empty are taken from the pack word. */
    public static void fillMissing(Word word, Word packWord) {
        if (packWord == null) return;
        for (java.lang.reflect.Field f : Word.class.getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) || f.getType().isPrimitive()) continue;
            try {
                f.setAccessible(true);
                if (f.get(word) == null) f.set(word, f.get(packWord));
            } catch (IllegalAccessException ignored) {
                // not reachable after setAccessible
            }
        }
    }

    /** Applies the word's review (by word id, else the latest by key) and records the joined review. */
    public static void attach(Word word, String wordId, String key, Map reviewsByWordId, Set joined, Map latestByKey) {
        ReviewWordRecord r = (ReviewWordRecord) reviewsByWordId.get(wordId);
        if (r == null && key != null && !key.isEmpty()) r = (ReviewWordRecord) latestByKey.get(key);
        if (r == null) return;
        joined.add(r.wordId);
        word.setSrTime(computeSrTime(r.state, r.learningTime));
        word.setSkipLearn(r.skiped);
        applyRecord(word, r.payloadJson);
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
                                  ReviewState state, kotlin.jvm.functions.Function0 ref) {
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
