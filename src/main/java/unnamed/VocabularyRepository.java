/*
 * Serves word lists to the word screens and answers the pack-sync, pending-count, syncing,
 * download-state and folder-summary methods with fixed values. Every Completable method completes
 * at once after a null check, without touching any word, and loadFolderWords returns an empty
 * list. The word reads start from loadWords, which uses the shared word loader when Firestore is
 * enabled and a fallback observable otherwise. The Single reads take the first emission and map it
 * through their own adapter. emitWhenBothReady is a static helper that joins two word lists into
 * one pair.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.Pair;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VocabularyRepository implements SyncBannerPhaseRepository {
    /**
     * Read only by observeVocabSync.
     */
    public final VocabularyApi vocabularyApi;

    public VocabularyRepository(final VocabularyApi vocabularyApi) {
        Intrinsics.checkNotNullParameter(vocabularyApi, "vocabularyApi");
        this.vocabularyApi = vocabularyApi;
    }

    @Override
    public boolean needsPackSync() {
        return false;
    }

    @Override
    public Observable observePendingCounts() {
        return Observable.just(new Pair(0, 0));
    }

    @Override
    public Observable observeSyncing() {
        return Observable.just((Object)false);
    }

    /** Firebase words have no pack download: the banner state stays Idle. */
    @Override
    public Observable observeDownloadState() {
        return Observable.just((Object) DownloadState.Idle.INSTANCE);
    }

    @Override
    public Observable observeFolderSummaries() {
        return Observable.just((Object)SyncBannerPhase.Idle.INSTANCE);
    }

    @Override
    public Observable observeWords() {
        // Its readers take the saved words: the pair's first list, as the old home screen showed it from either source.
        return loadWords().map(pair -> ((WordListPair) pair).first);
    }

    private Observable loadWords() {
        // The switch is checked on each call. When it is on, refresh runs as soon as loadWords is
        // called, not when the result is subscribed.
        if (App.instance.isFireStoreEnabled()) {
            final app.vocab.sync.WordListLoader store = app.vocab.sync.WordListLoader.getInstance();
            store.refresh();
            return store.wordsObservable();
        }
        return new MultiModeObservable(new MultiCallback(21), 1);
    }

    @Override
    public Completable observeWord(final Word word) {
        Intrinsics.checkNotNullParameter(word, "word");
        // The word is checked for null and otherwise ignored.
        return Completable.complete();
    }

    @Override
    public Completable observeWordDetail(final Word word) {
        Intrinsics.checkNotNullParameter(word, "word");
        return Completable.complete();
    }

    @Override
    public Completable deleteWord(final Word word) {
        Intrinsics.checkNotNullParameter(word, "word");
        return Completable.complete();
    }

    @Override
    public Completable updateWordState(final Word word) {
        Intrinsics.checkNotNullParameter(word, "word");
        return Completable.complete();
    }

    @Override
    public Completable setWordSkip(final Word word, final boolean b) {
        Intrinsics.checkNotNullParameter(word, "word");
        return Completable.complete();
    }

    @Override
    public Completable clearAll() {
        return Completable.complete();
    }

    @Override
    public Single observeRecentWords() {
        // firstOrError keeps only the first emission. It fails with NoSuchElementException if the
        // source completes without emitting.
        Single single = loadWords().firstOrError();
        return single.map(new CallbackAdapter9(new DispatchFunction2(3), 9));
    }

    @Override
    public Single observePackProgress(final int n) {
        Single single = loadWords().firstOrError();
        // n goes to the mapper, so each call maps a fresh first snapshot with its own argument.
        return single.map(new CallbackAdapter9(new ApiMapper(n, 5), 10));
    }

    @Override
    public Single loadSkipped(final int n) {
        Single single = loadWords().firstOrError();
        return single.map(new CallbackAdapter9(new ApiMapper(n, 4), 8));
    }

    @Override
    public Single loadFolderWords(final VocabFolder vocabFolder, final List list) {
        Intrinsics.checkNotNullParameter(vocabFolder, "folder");
        Intrinsics.checkNotNullParameter(list, "subFolderIds");
        // The same empty list is returned whatever folder and sub-folder ids are passed.
        return Single.just((Object)CollectionsKt.emptyList());
    }

    @Override
    public Single observeFolderTree() {
        // Unlike the word reads, this uses the fallback observable whatever the Firestore switch
        // says.
        return new MultiModeObservable(new MultiCallback(23), 1).firstOrError();
    }

    @Override
    public Single observeVocabSync() {
        // The only read that goes through vocabularyApi instead of loadWords.
        Single single = this.vocabularyApi.getVocabularies();
        return single.map(new CallbackAdapter9(new DispatchFunction2(2), 7));
    }

    @Override
    public Single loadLevelWithCounts(final int n, final int n2, final int n3) {
        Single single = loadWords().firstOrError();
        // The query function receives n3 first, then n and n2.
        return single.map(new CallbackAdapter9(new WordQueryFunction(n3, n, n2, 0), 11));
    }

    // Emits both word lists once both sources are ready, then resets the ready flags.
    public static final void emitWhenBothReady(final ValueHolder6 valueHolder6, final ValueHolder6 valueHolder7, final DisposableObserverBridge disposableObserverBridge, final BooleanHolder booleanHolder, final BooleanHolder booleanHolder2) {
        // Emits only when both ready flags are set and the observer is still live. Resetting both
        // means the next snapshot again waits for both sources. The count is the size of the first
        // list.
        // The flags are the boolean holders and the lists the value holders (the reads had them swapped).
        if (booleanHolder.value && booleanHolder2.value && !disposableObserverBridge.isDisposed()) {
            // The first list must be non-null when both flags are set, because its size is read.
            // The second list is passed on as it is.
            List words = (List) valueHolder6.value;
            disposableObserverBridge.onNext((Object)new WordListPair(words, (List) valueHolder7.value, words.size(), null));
            booleanHolder.value = false;
            booleanHolder2.value = false;
        }
    }
}
