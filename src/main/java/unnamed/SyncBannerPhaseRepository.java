package unnamed;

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
    Observable3 observeWord(Word word);
    SingleTask observeFolderTree();
    Single<List<Word>> observeRecentWords();
    Observable3 deleteWord(Word word);
    DataStream observePendingReviews();
    DataStream observeFolderSummaries();
    DataStream observeSyncing();
    DataStream observePendingCounts();
    SingleTask loadFolderWords(VocabFolder folder, List subFolderIds);
    SingleTask loadSkipped(int maxSuggestions);
    SingleTask observePackProgress(int level);
    SingleTask loadLevelWithCounts(int level, int start, int end);
    boolean needsPackSync();
    Single<List<SelveBexContainerItem>> observeVocabSync();
    Observable3 observeWordDetail(Word word);
    Observable3 setWordSkip(Word word, boolean skip);
    Observable3 updateWordState(Word word);
}
