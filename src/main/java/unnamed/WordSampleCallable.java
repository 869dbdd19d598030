/*
 * Runs as a Callable that reads through the owner's widget pool coordinator. The word lookup and
 * the sample query each call resolveBackend separately, and either may return null.
 */
package unnamed;

import kotlin.Pair;

import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;

/**
 * Loads a word by id and optionally up to 60 random sample words, returning Pair(Optional word,
 * sample list).
 */
public final class WordSampleCallable implements Callable {
    public final HomeViewModel2 owner;
    public final OpenHomeWordEvent request;
    public final boolean withSamples;

    public WordSampleCallable(HomeViewModel2 homeViewModel2, OpenHomeWordEvent openHomeWordEvent, boolean withSamples) {
        this.owner = homeViewModel2;
        this.request = openHomeWordEvent;
        this.withSamples = withSamples;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        List samples;
        WidgetVocabUpdater widgetVocabUpdater = this.owner.getWidgetPoolCoordinator();
        String wordId = this.request.wordId;
        widgetVocabUpdater.getClass();
        ReviewRepository rr = widgetVocabUpdater.resolveBackend();
        // A null backend gives the same empty Optional as a word that is not found.
        Word findWord = rr != null ? rr.getWord(wordId) : null;
        Optional optional = Optional.ofNullable(findWord);
        List<Pair> pickWords;
        // Samples are only gathered when the word exists and withSamples is set; otherwise the
        // result uses CollectionsKt.emptyList().
        if (findWord != null && this.withSamples) {
            // The backend is resolved again here, and a null result still yields an empty sample
            // list.
            ReviewRepository resolveBackend = widgetVocabUpdater.resolveBackend();
            if (resolveBackend == null) {
                samples = CollectionsKt.emptyList();
            } else {
                List cachedWords = resolveBackend.getReviewItems(false);
                ArrayList candidates = new ArrayList();
                for (Object cachedWord : cachedWords) {
                    // Only review items whose name flag is false become candidates.
                    if (!((QueryOptions) cachedWord).name) {
                        candidates.add(cachedWord);
                    }
                }
                List list = CollectionsKt.toList(candidates);
                // The shuffle works on a copy made by toList, and take keeps all candidates when
                // there are fewer than 60.
                Collections.shuffle(list);
                pickWords = resolveBackend.getWordsForQuiz(CollectionsKt.take(list, 60));
                // The list is sized from the pair count, falling back to 10 when that count isn't
                // available.
                samples = new ArrayList(CollectionsKt.collectionSizeOrDefault(pickWords, 10));
                for (Object picked : pickWords) {
                    // Only the second element of each pair, the Word, is kept for the samples.
                    samples.add((Word) ((Pair) picked).getSecond());
                }
            }
        } else {
            samples = CollectionsKt.emptyList();
        }
        return new Pair(optional, samples);
    }
}
