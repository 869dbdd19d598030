/*
 * Carries out the per-row word actions from WordListAdapter for one WordListFragment. It reads and
 * changes the fragment's package-visible adapter, title text and needShowTitle flag. Several
 * actions save a changed Word through a new VocabSyncService and then remove or update its row.
 * Others open dialogs or activities whose callbacks do that work later. No state is kept here
 * beyond the fragment reference, so each action sees the fragment's current adapter.
 */
package com.evvotec.englisheveryday.features.vocabulary;

import android.view.View;
import android.widget.Toast;

import app.analytics.DialogHelper;
import app.dict.request.VocabSyncService;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import app.feedback.FeedbackDialogListener;
import app.feedback.ModeChoiceDialog;
import app.feedback.WordFeedbackDialog;
import app.resources2.ToastUtils;
import listener.SafeClickListener;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.VocabFolder;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.history.HistoryActivity;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

class WordListActionListener implements WordActionListener {
    final WordListFragment fragment;

    WordListActionListener(WordListFragment fragment) {
        this.fragment = fragment;
    }

    private void unlockAndOpenHistory(Word word) {
        // This is the upgrade dialog's callback. It grants 3 free uses under the "new_search" key,
        // then opens the same history screen that openHistory opens directly.
        AppServices.getInstance().grantFreeUses(3, "new_search", false);
        HistoryActivity.startWithWord(fragment.getContext(), word.getWord());
    }

    private void showUpgradeDialog(Word word) {
        UpgradeProHelper.getInstance().showUpgradeDialogSimple(fragment.getContext(), () -> unlockAndOpenHistory(word));
    }

    private void openHistory(Word word) {
        HistoryActivity.startWithWord(fragment.getContext(), word.getWord());
    }

    @Override
    public void onWordPlayed(final Word word) {

    }

    @Override
    public void onWordFavorited(final Word word) {
        ModeChoiceDialog modeChoiceDialog = ModeChoiceDialog.newInstance(word, false);
        modeChoiceDialog.setListener(new FeedbackDialogListener() {
            @Override
            public void onSend() {
                // Confirming sends the word back to level 1. That moves it out of this level's
                // list, so its row is removed after syncing.
                word.backToLevel1();
                new VocabSyncService().updateWord(word);
                fragment.adapter.removeWord(word);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onDismissed() {
                // Dismissing steps the word back one level, but only if it already has
                // spaced-repetition data. A word without that data is left unchanged and keeps its
                // row.
                if (word.getSrTime() != null) {
                    word.backToPrevLevel();
                    new VocabSyncService().updateWord(word);
                    fragment.adapter.removeWord(word);
                }
            }
        });
        modeChoiceDialog.show(fragment.getChildFragmentManager(), "confirmForNotSureWordFragment");
    }

    @Override
    public void onWordShared(final Word word) {
        if (fragment.getContext() != null) {
            // AppServices decides using the "new_search" key, the count 3 and the pro-access flag.
            // One callback shows the upgrade dialog; the other opens the word's history at once.
            // Nothing runs once the fragment is detached.
            AppServices.getInstance().handleClick(
                    "new_search",
                    null,
                    3, App.hasProAccess(),
                    () -> showUpgradeDialog(word),
                    () -> openHistory(word)
            );
        }
    }

    @Override
    public void onWordSpoken(Word word) {
        // Marks the word favorited in its own folder. No row in this list changes.
        new VocabSyncService().setFavorited(word, word.getVocabFolder());
    }

    @Override
    public void onNoteSaved(String keyword) {
        // A saved note starts a translation lookup for its keyword in the fragment's floating
        // result panel.
        fragment.search(keyword);
    }

    @Override
    public void onWordDeleted(final Word word) {
        // The titled list holds only skipLearn words, so clearing the flag is what takes the word
        // out of it. The title count is then refreshed; for example, 5 rows become "(4)" after one
        // removal.
        if (fragment.needShowTitle) {
            word.setSkipLearn(false);
            new VocabSyncService().updateWord(word);
            if (fragment.adapter != null) {
                fragment.adapter.removeWordById(word.getId());
                fragment.titleText.setText(fragment.getString(R.string.recently_added_words) + " (" + fragment.adapter.getItemCount() + ")");
            }
        } else {
            // Other lists ask for confirmation first. The folder is read when the delete is
            // requested and is passed to removeWord once the dialog's button is clicked.
            final VocabFolder followingFolder = word.getVocabFolder();
            DialogHelper.showMessageDialog(fragment.getContext(), R.string.delete_vocab_title, new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    new VocabSyncService().removeWord(word, followingFolder, true);
                    if (fragment.adapter != null) {
                        fragment.adapter.removeWordById(word.getId());
                    }
                }
            });
        }
    }

    @Override
    public void onWordEdited(final Word word) {
        WordFeedbackDialog dialog = WordFeedbackDialog.newInstance(word);
        dialog.setListener(new WordFeedbackDialog.FeedbackListener() {
            @Override
            public void onSend() {
                // The toast uses the application context, not the fragment's.
                ToastUtils.makeText(App.getInstance(), R.string.feedback_sent_hint, Toast.LENGTH_LONG, true).show();
            }

            @Override
            public void onDismiss() {
            }
        });
        dialog.show(fragment.getChildFragmentManager(), "");
    }

    @Override
    public void onWordMarked(Word word) {
        // Selection state lives in the adapter. Marking the same word again toggles it back.
        fragment.adapter.toggleSelection(word);
    }

    @Override
    public void onWordReviewed(Word word) {
        if (word != null) {
            // Starts the editor with the fragment as the launcher. A null word does nothing.
            SavingWordActivity.startForEdit(fragment, word, word.getVocabFolder());
        }
    }
}
