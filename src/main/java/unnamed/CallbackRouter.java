/*
 * Routes callbacks from several listener interfaces (word actions, topic chips, a tick seek bar
 * and word-list fetches) to one target object, which is fixed at construction together with an int
 * type. In most word callbacks types 4, 5 and 11 return at once, while type 11 acts on a
 * VocabularyFolderFragment in onWordMarked and onNoteSaved. Other types cast the target to
 * LearnedWordsFragment. Chip callbacks cast it to ChooseFavTopicActivity, seek callbacks to
 * BottomSheetSettingsFragment and list callbacks to HomeViewModel2, whatever the type. The caller
 * must pair the type and target with the callbacks it wires, or a cast throws ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.favorite.ChooseFavTopicActivity;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;
import com.warkiz.tickseekbar.TickSeekBar;
import com.warkiz.tickseekbar.SeekParams;
import com.adroitandroid.chipcloud.ChipListener;
import com.evvotec.englisheveryday.features.vocabulary.WordActionListener;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import android.view.View;

public final class CallbackRouter implements SeekListener, ChipListener, FetchState, WordActionListener {
    // Selects which kind of target the callbacks are routed to
    public final int type;
    public final Object target;

    public CallbackRouter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    private final void onWordShown(Word word) {
    }

    private final void onWordSaved(Word word) {
    }

    private final void onWordHidden(Word word) {
    }

    private final void onWordRemoved(Word word) {
    }

    private final void onWordRated(Word word) {
    }

    private final void onQueryChanged2(String str) {
    }

    private final void onResumed() {
    }

    private final void onPaused() {
    }

    private final void onDestroyed() {
    }

    private final void onWordSelected2(Word word) {
    }

    private final void onWordTapped(Word word) {
    }

    private final void onWordLongPressed(Word word) {
    }

    private final void onWordUnfavorited(Word word) {
    }

    private final void onWordNoted(Word word) {
    }

    private final void onWordStarred(Word word) {
    }

    private final void onWordFlagged(Word word) {
    }

    private final void onWordArchived(Word word) {
    }

    private final void onWordRestored(Word word) {
    }

    private final void onWordExported(Word word) {
    }

    private final void onWordImported(Word word) {
    }

    private final void onWordSynced(Word word) {
    }

    @Override
    public final void onWordFavorited(Word word) {
        switch (this.type) {
            case 4:
            case 5:
            case 11:
                return;
            default:
                // The dialog's result decides whether anything is saved, so no change happens
                // until the user answers.
                ConfirmNotSureWordDialog dialog = ConfirmNotSureWordDialog.newInstance(word, false);
                // OK moves the word back one level or to level 1 (as the quiz's not-sure choice); cancel keeps it.
                dialog.callback = action -> {
                    // Only PREV_LEVEL and LEVEL1 fall through to the save. Any other answer
                    // returns first, so no store update and no WordChangedEvent occur.
                    if (action == AnswerState.PREV_LEVEL) {
                        word.backToPrevLevel();
                    } else if (action == AnswerState.LEVEL1) {
                        word.backToLevel1();
                    } else {
                        return;
                    }
                    // The store is written before the event is posted, so subscribers that reload
                    // see the new level.
                    VocabRepository.updateReviewState(word, false);
                    EventBus.getDefault().post(new WordChangedEvent());
                };
                dialog.show(((LearnedWordsFragment) this.target).getChildFragmentManager(), "confirmForNotSureWordFragment");
        }
    }

    @Override
    public final void onWordEdited(Word word) {
        switch (this.type) {
            case 4:
            case 5:
            case 11:
                return;
            default:
                ReportWordDialog dialog = ReportWordDialog.newInstance(word);
                // Reports from the dialog go through a WordReportSender built on the fragment's
                // context, read when the dialog opens.
                dialog.listener = new WordReportSender(((LearnedWordsFragment) this.target).getContext());
                dialog.show(((LearnedWordsFragment) this.target).getChildFragmentManager(), "");
        }
    }

    @Override
    public final void onWordDeleted(Word word) {
        switch (this.type) {
            case 4:
            case 5:
            case 11:
                return;
            default:
                final LearnedWordsFragment learnedWordsFragment = (LearnedWordsFragment) this.target;
                // When showTitle is set, the word is taken out of the skipped list without asking:
                // it is unskipped, saved, announced and removed from the list. Otherwise the user
                // must confirm a delete.
                if (learnedWordsFragment.showTitle) {
                    word.setSkipLearn(false);
                    VocabRepository.updateReviewState(word, true);
                    EventBus.getDefault().post(new WordChangedEvent());
                    final MultiViewAdapter multiViewAdapter = learnedWordsFragment.adapter;
                    // With no adapter, the store and the event are still updated, but neither the
                    // list nor the count changes.
                    if (multiViewAdapter != null) {
                        multiViewAdapter.removeWordById(word.getId());
                        // The count drops only for the global scope and never below zero. For
                        // example, a totalCount of 1 becomes 0, and a later call leaves it at 0.
                        if (learnedWordsFragment.globalScope && learnedWordsFragment.totalCount > 0) {
                            learnedWordsFragment.totalCount--;
                        }
                        learnedWordsFragment.updateSkippedCount();
                        return;
                    }
                    return;
                }
                // The folder is read before the dialog opens, and it is handed with the word to
                // ClickActionHandler2 kind 4, which runs on the confirm button.
                VocabFolder vocabFolder = word.getVocabFolder();
                ActivityUtils.showConfirmMessage(learnedWordsFragment.getContext(), R.string.sure_to_delete_word, R.string.delete, new ClickActionHandler2(4, this, word, vocabFolder));
        }
    }

    @Override
    public final void onWordReviewed(Word word) {
        switch (this.type) {
            case 4:
            case 5:
            case 11:
                return;
            default:
                // A null word is ignored here rather than opening the editor.
                if (word != null) {
                    // Opens the saving screen in edit mode, in the word's own folder, started from
                    // the fragment.
                    SavingWordActivity.startForEdit((LearnedWordsFragment) this.target, word, word.getVocabFolder());
                }
        }
    }

    @Override
    public final void onWordShared(Word word) {
        switch (this.type) {
            case 4:
            case 5:
            case 11:
                return;
            default:
                // A null context means the fragment is not attached, so nothing is started.
                if (((LearnedWordsFragment) this.target).getContext() != null) {
                    AppServices lockManager = AppServices.getInstance();
                    WordItemAction wordItemAction = new WordItemAction(this, word, 0);
                    // Hands two WordItemAction objects for the same word, kind 0 and kind 1, to
                    // handleClick together with the "new_search" key, the number 3 and the user's
                    // pro status.
                    lockManager.handleClick("new_search", null, 3, App.hasProAccess(), wordItemAction, new WordItemAction(this, word, 1));
                }
        }
    }

    @Override
    public final void onWordsReady(ArrayList arrayList) {
        // Passes an empty list as the second argument, where onWordsUpdated passes null. This list
        // must not be null, since size() is called on it.
        arrayList.size();
        ((HomeViewModel2) this.target).updateWordLists(arrayList, CollectionsKt.emptyList());
    }

    @Override
    public final void onWordsUpdated(ArrayList arrayList) {
        // Unlike onWordsReady, a null list is allowed here and is passed on unchanged.
        if (arrayList != null) {
            arrayList.size();
        }
        ((HomeViewModel2) this.target).updateWordLists(arrayList, null);
    }

    @Override
    public final void onWordSpoken(Word word) {
        switch (this.type) {
            case 4:
            case 5:
            case 11:
                return;
            default:
                // Saves the word back into the folder it already belongs to.
                VocabRepository.updateWord(word, word.getVocabFolder());
        }
    }

    @Override
    public final void chipSelected(int i) {
        ChooseFavTopicActivity chooseFavTopicActivity = (ChooseFavTopicActivity) this.target;
        // The index must fall inside topics, and a topic that is already pending is not added
        // twice.
        if (chooseFavTopicActivity.topics != null && chooseFavTopicActivity.topics.size() > i && !chooseFavTopicActivity.pendingTopics.contains(chooseFavTopicActivity.topics.get(i))) {
            String displayName = chooseFavTopicActivity.topics.get(i).getDisplayName();
            new Bundle().putString("name", displayName);
            chooseFavTopicActivity.pendingTopics.add(chooseFavTopicActivity.topics.get(i));
        }
        // Done shows only once at least three topics are chosen. With two it stays GONE, and with
        // three it becomes VISIBLE.
        if (chooseFavTopicActivity.pendingTopics.size() >= 3) {
            chooseFavTopicActivity.doneButton.setVisibility(View.VISIBLE);
        } else {
            chooseFavTopicActivity.doneButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onWordMarked(Word word) {
        switch (this.type) {
            // Kinds 4, 5, 6, 7, 8, 9: no caller builds them and they name classes that no file of the tree declares; moved to CallbackRouterCases.
            case 11:
                ((VocabularyFolderFragment) this.target).vocabAdapter.toggleSelection(word);
                break;
            default:
                MultiViewAdapter multiViewAdapter = ((LearnedWordsFragment) this.target).adapter;
                // The adapter's extra holds the selected word ids and its data holds the rows, so
                // selection is kept by id.
                HashSet hashSet2 = (HashSet) multiViewAdapter.extra;
                ArrayList arrayList = (ArrayList) multiViewAdapter.data;
                // A missing or empty list ends the call without changing the selection.
                if (arrayList == null) {
                    break;
                } else if (arrayList.size() == 0) {
                    break;
                } else {
                    // Tapping an id that is already selected clears it, and any other id becomes
                    // selected.
                    if (hashSet2.contains(word.getId())) {
                        hashSet2.remove(word.getId());
                    } else {
                        hashSet2.add(word.getId());
                    }
                    // Only the row of this word is redrawn, at the index indexOf finds for it in
                    // the data list.
                    multiViewAdapter.notifyItemChanged(arrayList.indexOf(word));
                    break;
                }
        }
    }

    @Override
    public final void chipDeselected(int i) {
        ChooseFavTopicActivity chooseFavTopicActivity = (ChooseFavTopicActivity) this.target;
        // An index outside topics removes nothing, but the Done button state is still recomputed.
        if (chooseFavTopicActivity.topics != null && chooseFavTopicActivity.topics.size() > i) {
            chooseFavTopicActivity.pendingTopics.remove(chooseFavTopicActivity.topics.get(i));
        }
        if (chooseFavTopicActivity.pendingTopics.size() >= 3) {
            chooseFavTopicActivity.doneButton.setVisibility(View.VISIBLE);
        } else {
            chooseFavTopicActivity.doneButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSeeking(SeekParams seekParams) {
        SettingsListener listener = ((BottomSheetSettingsFragment) this.target).settingsListener;
        // Moves made by code, or made while no listener is set, are not forwarded.
        if (listener != null && seekParams.fromUser) {
            // Map the selected tick to its value
            int i;
            // Tick positions 0 to 3 give 16, 20, 24 and 26. Any other position gives 20, the same
            // as position 1.
            switch (seekParams.thumbPosition) {
                case 0:
                    i = 16;
                    break;
                case 1:
                    i = 20;
                    break;
                case 2:
                    i = 24;
                    break;
                case 3:
                    i = 26;
                    break;
                default:
                    i = 20;
                    break;
            }
            listener.onFontSizeChanged(i);
        }
    }

    @Override
    public final void onStartTrackingTouch(TickSeekBar tickSeekBar) {
    }

    @Override
    public final void onStopTrackingTouch(TickSeekBar tickSeekBar) {
    }

    @Override
    public final void onNoteSaved(String str) {
        // Type 5 ignores query changes. Any type not listed shows the translation of the text (a tapped example) in a LearnedWordsFragment.
        switch (this.type) {
            // Kinds 4, 5, 6, 7, 8, 9: no caller builds them and they name classes that no file of the tree declares; moved to CallbackRouterCases.
            case 5:
                return;
            // For type 11 the text is passed to loadFolder on the folder fragment.
            case 11:
                VocabularyFolderFragment.loadFolder((VocabularyFolderFragment) this.target, str);
                return;
            default:
                LearnedWordsFragment.fetchTranslation((LearnedWordsFragment) this.target, str);
        }
    }

    @Override
    public final void onWordPlayed(Word word) {
        // The switch has no cases, so this callback does nothing for any type.
        switch (this.type) {
        }
    }

}
