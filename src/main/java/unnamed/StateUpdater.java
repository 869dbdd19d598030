/*
 * Applies an incoming SyncResult to SavedWordsViewModel. When counts are present, it builds the
 * level breakdown and global stats, stores them, and posts learned, total, level and due-now
 * values to the view model's observable fields. The switch has only a default branch, so every
 * kind takes this path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final SavedWordsViewModel viewModel;

    public StateUpdater(SavedWordsViewModel savedWordsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = savedWordsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 applies SavedWordsData; every other kind is treated as a SyncResult.
        switch (this.kind) {
            // Kinds 0: no caller builds them and they name classes that no file of the tree declares; moved to StateUpdaterCases.
            default:
                // Fails with ClassCastException if the argument is not a SyncResult.
                SyncResult result = (SyncResult) obj;
                VocabCounts vocabCounts = result.counts;
                // With null counts, nothing in the view model changes, but Unit is still returned.
                if (vocabCounts != null) {
                    int learned = vocabCounts.getLearned();
                    int total = vocabCounts.getTotal();
                    LevelCounts levels = new LevelCounts(vocabCounts.getLv1(), vocabCounts.getLv2(), vocabCounts.getLv3(), vocabCounts.getLv4(), vocabCounts.getLv5(), vocabCounts.getDeep());
                    GlobalStats globalStats = new GlobalStats(learned, total, levels);
                    SavedWordsViewModel savedWordsViewModel = this.viewModel;
                    // Set directly before the four posts, so contentState already holds the new
                    // stats when the posted values arrive.
                    savedWordsViewModel.contentState = globalStats;
                    savedWordsViewModel.countMutable.postValue(learned);
                    savedWordsViewModel.indexMutable.postValue(total);
                    savedWordsViewModel.resultMutable.postValue(levels);
                    savedWordsViewModel.pendingMutable.postValue(vocabCounts.getDueNow());
                }
                return Unit.INSTANCE;
        }
    }
}
