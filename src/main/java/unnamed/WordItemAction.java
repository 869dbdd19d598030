/*
 * Runs one of two actions for a word on the learned-words screen, chosen by type. Type 0 asks the
 * upgrade helper to gate a new search under "new_search" and passes a deferred task holding the
 * presenter and the word. Any other type opens the history screen with the word's text.
 */
package unnamed;

import app.feature.UpgradeProHelper;
import android.content.Context;

import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.history.HistoryActivity;

public final class WordItemAction implements app.feature.VoidAction {
    public final int type;
    public final CallbackRouter presenter;
    public final Word word;

    public WordItemAction(CallbackRouter presenter, Word word, int type) {
        this.type = type;
        this.presenter = presenter;
        this.word = word;
    }

    @Override
    public final void invoke() {
        switch (this.type) {
            case 0:
                // The presenter (CallbackRouter) holds the learned-words screen as its target.
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(((LearnedWordsFragment) presenter.target).getContext(), "new_search", new DeferredTask3(20, this.presenter, this.word));
                return;
            default:
                // If the presenter's target is not a LearnedWordsFragment, this cast throws
                // ClassCastException.
                Context context = ((LearnedWordsFragment) presenter.target).getContext();
                HistoryActivity.startWithWord(context, this.word.getWord());
                return;
        }
    }
}
