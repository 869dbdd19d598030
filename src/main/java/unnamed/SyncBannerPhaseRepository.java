/*
 * Declares the vocabulary data operations as RxJava types. Observable members such as
 * observeWords, observeSyncing and observePendingCounts deliver streams of values, Single members
 * deliver one result, and Completable members such as deleteWord, clearAll and setWordSkip report
 * only completion or failure. needsPackSync is the only member that answers directly, as a plain
 * boolean.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexContainerItem;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * The vocab repository the vocab use cases read (VocabSyncRepository is the backend one), with the
 * members VocabSyncRepository implements.
 */
public interface SyncBannerPhaseRepository {
    Observable<List<Word>> observeWords();
    Completable observeWord(Word word);
    /**
     * Members declared without a type argument return raw types, so callers must cast what they
     * receive.
     */
    Single observeFolderTree();
    Single<List<Word>> observeRecentWords();
    Completable deleteWord(Word word);
    Completable clearAll();
    Observable observeFolderSummaries();
    Observable observeSyncing();
    Observable observeDownloadState();
    Observable observePendingCounts();
    Single loadFolderWords(VocabFolder folder, List subFolderIds);
    Single loadSkipped(int maxSuggestions);
    Single observePackProgress(int level);
    Single loadLevelWithCounts(int level, int start, int end);
    boolean needsPackSync();
    Single<List<SelveBexContainerItem>> observeVocabSync();
    Completable observeWordDetail(Word word);
    Completable setWordSkip(Word word, boolean skip);
    Completable updateWordState(Word word);
}
