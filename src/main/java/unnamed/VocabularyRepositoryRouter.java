/*
 * Holds the two vocabulary repositories plus the key filter and asks the filter which one to use
 * each time a method runs. Each method then returns that source's own stream or result unchanged,
 * with no caching and no wrapping. A change in the filter's answer therefore reaches only calls
 * made after it.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexContainerItem;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every vocabulary call to whichever source config.select returns for the key
 * "vocab_words", given the Firebase-era repository and the sync backend; the source is chosen anew
 * on each call.
 */
public final class VocabularyRepositoryRouter implements SyncBannerPhaseRepository {

    /**
     * These four are set once in the constructor and never reassigned here; only firebase, backend
     * and config take part in routing.
     */
    public final VocabularyRepository firebase;
    public final VocabSyncRepository backend;
    public final SyncKeyFilter config;
    public final SyncStateHolder stateHolder;

    /**
     * Each argument is checked for null before any field is set, so a missing dependency fails at
     * construction instead of at the first routed call.
     */
    public VocabularyRepositoryRouter(VocabularyRepository firebase, VocabSyncRepository backend, SyncKeyFilter config,
            SyncStateHolder stateHolder) {
        Intrinsics.checkNotNullParameter(firebase, "firebase");
        Intrinsics.checkNotNullParameter(backend, "backend");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(stateHolder, "stateHolder");
        this.firebase = firebase;
        this.backend = backend;
        this.config = config;
        this.stateHolder = stateHolder;
    }

    /**
     * Whatever config.select returns is cast to the repository interface, so if it is not one, the
     * ClassCastException comes here, on each call, and not at construction; firebase and backend
     * go first and second, with the fixed key "vocab_words".
     */
    public final SyncBannerPhaseRepository selectSource() {
        return (SyncBannerPhaseRepository) this.config.select(this.firebase, this.backend, "vocab_words");
    }

    @Override
    public final Observable<List<Word>> observeWords() {
        // The Observable belongs to the source chosen at this moment, so a subscriber keeps
        // getting that source's words after config starts choosing the other one; only a new call
        // follows the switch.
        return selectSource().observeWords();
    }

    @Override
    public final Completable observeWord(Word word) {
        return selectSource().observeWord(word);
    }

    @Override
    public final Single observeFolderTree() {
        return selectSource().observeFolderTree();
    }

    @Override
    public final Single<List<Word>> observeRecentWords() {
        return selectSource().observeRecentWords();
    }

    @Override
    public final Completable deleteWord(Word word) {
        return selectSource().deleteWord(word);
    }

    @Override
    public final Completable clearAll() {
        return selectSource().clearAll();
    }

    @Override
    public final Observable observeFolderSummaries() {
        return selectSource().observeFolderSummaries();
    }

    @Override
    public final Observable observeSyncing() {
        return selectSource().observeSyncing();
    }

    @Override
    public final Observable observeDownloadState() {
        return selectSource().observeDownloadState();
    }

    @Override
    public final Observable observePendingCounts() {
        return selectSource().observePendingCounts();
    }

    @Override
    public final Single loadFolderWords(VocabFolder folder, List subFolderIds) {
        return selectSource().loadFolderWords(folder, subFolderIds);
    }

    @Override
    public final Single loadSkipped(int maxSuggestions) {
        return selectSource().loadSkipped(maxSuggestions);
    }

    @Override
    public final Single observePackProgress(int level) {
        return selectSource().observePackProgress(level);
    }

    @Override
    public final Single loadLevelWithCounts(int level, int start, int end) {
        return selectSource().loadLevelWithCounts(level, start, end);
    }

    /**
     * This answer is computed synchronously, so it reflects the source that config chooses at the
     * moment of the call.
     */
    @Override
    public final boolean needsPackSync() {
        return selectSource().needsPackSync();
    }

    @Override
    public final Single<List<SelveBexContainerItem>> observeVocabSync() {
        return selectSource().observeVocabSync();
    }

    @Override
    public final Completable observeWordDetail(Word word) {
        return selectSource().observeWordDetail(word);
    }

    @Override
    public final Completable setWordSkip(Word word, boolean skip) {
        return selectSource().setWordSkip(word, skip);
    }

    @Override
    public final Completable updateWordState(Word word) {
        return selectSource().updateWordState(word);
    }
}
