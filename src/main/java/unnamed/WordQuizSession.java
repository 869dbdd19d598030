/*
 * Adapts a fixed list of vocabulary Words to the ReviewRepository interface. The constructor
 * filters the combined input lists once. getReviewItems turns each kept word into a QueryOptions
 * record with learned and review flags and optional folder ids. getWordsForQuiz maps QueryOptions
 * back to (options, Word) pairs for words that have quiz text. getWord looks a word up by id,
 * getCacheSignature hashes the notes, getFolderIds returns null and getTranslations returns an
 * empty map.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class WordQuizSession implements ReviewRepository {
    /**
     * Words kept by the constructor, with list2's words first and then list's; none is skip-learn
     * or has null or blank text.
     */
    public final ArrayList words;

    public WordQuizSession(List list, List list2) {
        // plus puts list2 before list and keeps duplicates across the two lists.
        List collection = CollectionsKt.plus(list2, list);
        ArrayList arrayList = new ArrayList();
        Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            Word word = (Word)obj;
            // Skip-learn words and words whose text is null, empty or whitespace-only are dropped
            // here.
            if (word.isSkipLearn()) continue;
            String string2 = word.getWord();
            if (string2 != null && !StringsKt.isBlank(string2)) {
                arrayList.add(obj);
            }
        }
        this.words = arrayList;
    }

    @Override
    public final ArrayList getReviewItems(boolean includeFolders) {
        ArrayList list = this.words;
        // Presizes the result to the word count; the default of 10 only applies to iterables that
        // aren't Collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Word word = (Word)iterator.next();
            SpacedRepetition spacedRepetition = word.getSrTime();
            int state = spacedRepetition != null ? spacedRepetition.getState() : 0;
            int id = UserLevel2.LEVEL1.getId();
            // A word counts as learned once its spaced-repetition state reaches LEVEL1's id; a
            // word with no spaced-repetition record uses state 0.
            boolean learned = state >= id;
            String id2 = word.getId();
            // Fall back to the word text when the id is missing or empty.
            if (!(id2 != null && (id2 = id2.length() > 0 ? id2 : null) != null)) {
                id2 = word.getWord();
                if (id2 == null) {
                    id2 = "";
                }
            }
            String id3 = id2;
            // needReview can only be true for learned words, whatever isRequireReviewNow returns.
            boolean needReview = learned && word.isRequireReviewNow();
            Set folderIds;
            if (includeFolders) {
                VocabFolder vocabFolder = word.getVocabFolder();
                String folderId = word.getFolderId();
                String key = vocabFolder != null ? vocabFolder.getKey() : null;
                String sourceCollectionId = vocabFolder != null ? vocabFolder.getSourceCollectionId() : null;
                String firebaseId = vocabFolder != null ? vocabFolder.getFirebaseId() : null;
                // Collects up to four folder references, the word's folder id plus three ids from
                // its VocabFolder, and drops nulls, then empty strings, then duplicates. Example:
                // ("a", null, "", "a") yields {"a"}.
                Iterable ids = ArraysKt.filterNotNull(new String[]{folderId, key, sourceCollectionId, firebaseId});
                ArrayList nonEmptyIds = new ArrayList();
                for (Object folderRef : ids) {
                    if (((String)folderRef).length() > 0) {
                        nonEmptyIds.add(folderRef);
                    }
                }
                folderIds = CollectionsKt.toSet(nonEmptyIds);
            } else {
                // Without includeFolders, every item gets an empty set and the folder lookups are
                // skipped.
                folderIds = SetsKt.emptySet();
            }
            String level = word.getLevel();
            arrayList.add(new QueryOptions(id3, learned, needReview, folderIds, level, word));
        }
        return arrayList;
    }

    @Override
    public final Set getFolderIds() {
        // Returns null rather than an empty set.
        return null;
    }

    @Override
    public final String getCacheSignature() {
        List list = this.words;
        // Seeds with the word count, then folds in each note's hash by multiplying by 31 in long
        // arithmetic, so only the count, the order and the notes affect the signature. Example:
        // two words with null notes give (2*31+0)*31+0 = 1922.
        long size = list.size();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Word word = (Word)iterator.next();
            String note = word.getNote();
            size = size * 31L + (long)(note != null ? note.hashCode() : 0);
        }
        return String.valueOf(size);
    }

    @Override
    public final Word getWord(String id) {
        Iterator iterator = this.words.iterator();
        Object match = null;
        // Linear scan that returns the first word whose id equals the argument, where a null
        // argument matches a null id, or null if no word matches.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Word word = (Word)next;
            if (!Intrinsics.areEqual(word.getId(), id)) continue;
            match = next;
            break;
        }
        return (Word)match;
    }

    @Override
    public final Map getTranslations(List candidates) {
        Intrinsics.checkNotNullParameter(candidates, "candidates");
        // Checks the argument, then always returns an empty map.
        return MapsKt.emptyMap();
    }

    @Override
    public final ArrayList getWordsForQuiz(List candidates) {
        ArrayList arrayList = HashUtils.newCheckedList("candidates", candidates);
        Iterator iterator = candidates.iterator();
        while (iterator.hasNext()) {
            QueryOptions queryOptions = (QueryOptions)iterator.next();
            Object data = queryOptions.data;
            Pair intPair = null;
            // Candidates whose data is not a Word, including null data, are skipped.
            Word word = data instanceof Word ? (Word)data : null;
            if (word != null) {
                String wordForQuiz;
                // Words skipped from learning or without quiz text get no question.
                if (word.isSkipLearn() || (wordForQuiz = word.getWordForQuiz()) == null || wordForQuiz.length() == 0) {
                    word = null;
                }
                if (word != null) {
                    // The pair keeps the original options with the Word; skipped candidates add
                    // nothing, so the result can be shorter than candidates.
                    intPair = new Pair(queryOptions, word);
                }
            }
            if (intPair != null) {
                arrayList.add(intPair);
            }
        }
        return arrayList;
    }
}
