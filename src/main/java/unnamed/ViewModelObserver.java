/*
 * Serves as sixteen different result callbacks for a VocabListViewModel, with index choosing which
 * one a given instance acts as. Each invoke casts the emitted value to what that callback expects,
 * writes it into the view model's LiveData fields or triggers its loading methods, and returns
 * Unit. Container lists (index 0) pick and publish the selected section, a word state (3) is
 * spread over many fields, word lists (6) are debounced, and sync flags (10) drive the syncing and
 * banner fields. Errors at indices 2, 7 and 12 go straight to handleError, while 1 and 4 first
 * clear a loading or syncing flag.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import com.evvotec.englisheveryday.entities.selvebex.SelveBexContainerItem;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexSection;
import com.evvotec.englisheveryday.entities.selvebex.SelveBexTag;

import java.util.List;

public final class ViewModelObserver implements ValueFunction {

    public final VocabListViewModel viewModel;
    public final int index;

    public ViewModelObserver(VocabListViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Indices above 14 fall to the default branch, which does the same as 13 and stores the
        // list in words.
        switch (this.index) {
            case 0 -> {
                final VocabListViewModel viewModel = this.viewModel;
                List items = (List) obj;
                MutableLiveData loadingState = viewModel.loadingState;
                MutableLiveData sectionPacks = viewModel.selectedSection;
                // Loading ends as soon as the list arrives, before any section work starts.
                loadingState.setValue(Boolean.FALSE);
                Intrinsics.checkNotNull(items);

                // Get first section tag
                String firstSectionTag = null;
                SelveBexContainerItem firstSection = null;
                // The first item that has a collection supplies the default tag. A null section or
                // tag leaves firstSectionTag null.
                for (Object candidate : items) {
                    if (((SelveBexContainerItem) candidate).getCollection() != null) {
                        firstSection = (SelveBexContainerItem) candidate;
                        break;
                    }
                }
                if (firstSection != null) {
                    SelveBexSection section = firstSection.getCollection();
                    if (section != null) {
                        SelveBexTag tag = section.getTag();
                        if (tag != null) {
                            firstSectionTag = tag.getId();
                        }
                    }
                }

                // Get selected section
                if (sectionPacks.getValue() == null && firstSectionTag != null) {
                    sectionPacks.setValue(firstSectionTag);
                    SelveBexSection collection;
                    List packs;
                    viewModel.sectionPacks.setValue(
                            (firstSection != null && (collection = firstSection.getCollection()) != null && (packs = collection.getPacks()) != null)
                                    ? packs : CollectionsKt.emptyList());              // If there is no selected section, choose the first one
                } else {
                    String selectedSectionTag = (String) sectionPacks.getValue();
                    if (selectedSectionTag != null) {
                        viewModel.setSectionPacks(selectedSectionTag, items);
                    }
                }
                // The full list is published after the section fields, whichever branch ran.
                viewModel.containerItems.setValue(items);
            }
            case 1 -> {
                VocabListViewModel viewModel = this.viewModel;
                Throwable it = (Throwable) obj;
                // A failed container load only ends loading; the throwable itself is not used.
                viewModel.loadingState.setValue(Boolean.FALSE);
            }
            case 2 -> {
                BaseViewModel viewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                viewModel.handleError(error);
            }
            case 3 -> {
                VocabListViewModel viewModel = this.viewModel;
                WordState state = (WordState) obj;
                viewModel.wordState.setValue(state.wordState);
                viewModel.hasAny.setValue(state.hasAny);
                viewModel.canLearn.setValue(state.canLearn);
                viewModel.hasNew.setValue(state.hasNew);
                viewModel.hasStudied.setValue(state.hasStudied);
                viewModel.cardState.setValue(state.cardState);
                viewModel.validWordCount.setValue(state.validWordCount);
                viewModel.validUnstartedCount.setValue(state.validUnstartedCount);
                viewModel.dueWords.setValue(state.dueWords);
                viewModel.unstartedWords.setValue(state.unstartedWords);
                viewModel.allWords.setValue(state.allWords);
                viewModel.wordsWithSrs.setValue(state.wordsWithSrs);
                viewModel.levelCounts.setValue(state.levelCounts);
                // The learned and total counts are combined into one WordCounts value.
                viewModel.wordCounts.setValue(new WordCounts(state.learnedCount, state.total));
                // Outside an active sync, a word state clears both sync flags, including a banner
                // that index 10 showed when the sync ended.
                if (!viewModel.syncActive) {
                    viewModel.syncing.setValue(Boolean.FALSE);
                    viewModel.showSyncBanner.setValue(Boolean.FALSE);
                }
            }
            case 4 -> {
                VocabListViewModel viewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                // Syncing is switched off before the error is handled, so it reads false even on
                // failure.
                viewModel.syncing.setValue(Boolean.FALSE);
                Intrinsics.checkNotNull(error);
                viewModel.handleError(error);
            }
            case 5 -> {
                VocabListViewModel viewModel = this.viewModel;
                List words = (List) obj;
                viewModel.savedWords.setValue(words);
            }
            case 6 -> {
                VocabListViewModel viewModel = this.viewModel;
                List words = (List) obj;
                Intrinsics.checkNotNull(words);
                Handler handler = viewModel.handler;
                TaskRunnable6 pendingRunnable = viewModel.pendingRunnable;
                // Debounces word lists: any runnable still waiting is removed, and a new one is
                // posted 500 ms later. Two lists arriving 200 ms apart therefore run only the
                // second, 500 ms after it arrives.
                if (pendingRunnable != null) {
                    handler.removeCallbacks(pendingRunnable);
                }
                TaskRunnable6 runnable = new TaskRunnable6(28, viewModel, words);
                viewModel.pendingRunnable = runnable;
                handler.postDelayed(runnable, 500L);
            }
            case 7 -> {
                BaseViewModel viewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                viewModel.handleError(error);
            }
            case 8 -> {
                VocabListViewModel viewModel = this.viewModel;
                Pair intPair = (Pair) obj;
                viewModel.progress.setValue(intPair);
            }
            case 9 -> {
                VocabListViewModel viewModel = this.viewModel;
                Boolean it = (Boolean) obj;
                // The Boolean is ignored. Index 14 runs the same three loads when the emitted
                // value is an error.
                viewModel.startSync();
                viewModel.loadFolders();
                viewModel.loadRecentWords();
            }
            case 10 -> {
                VocabListViewModel viewModel = this.viewModel;
                Boolean active = (Boolean) obj;
                // The old flag is read before the update so that the true-to-false edge can be
                // detected.
                boolean previousSyncActive = viewModel.syncActive;
                Intrinsics.checkNotNull(active);
                viewModel.syncActive = active;
                // From false to true, syncing turns on and the banner is hidden. From true to
                // false, the banner is shown. False to false changes nothing, and true to true
                // repeats the first case.
                if (active) {
                    viewModel.syncing.setValue(Boolean.TRUE);
                    viewModel.showSyncBanner.setValue(Boolean.FALSE);
                }
                if (previousSyncActive && !active) {
                    viewModel.showSyncBanner.setValue(Boolean.TRUE);
                }
            }
            case 11 -> {
                VocabListViewModel viewModel = this.viewModel;
                DownloadState it = (DownloadState) obj;
                viewModel.downloadState.setValue(it);
            }
            case 12 -> {
                BaseViewModel viewModel = this.viewModel;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNull(error);
                viewModel.handleError(error);
            }
            case 13 -> {
                VocabListViewModel viewModel = this.viewModel;
                List words = (List) obj;
                viewModel.words.setValue(words);
            }
            case 14 -> {
                VocabListViewModel viewModel = this.viewModel;
                Throwable it = (Throwable) obj;
                // Does the same as index 9, so loading continues after an error.
                viewModel.startSync();
                viewModel.loadFolders();
                viewModel.loadRecentWords();
            }
            default -> {
                VocabListViewModel viewModel = this.viewModel;
                List words = (List) obj;
                viewModel.words.setValue(words);
            }
        }
        return kotlin.Unit.INSTANCE;
    }


}
