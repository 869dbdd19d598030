package unnamed;

import app.feature.UpgradeProHelper;
import android.content.Context;

import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.history.HistoryActivity;

/**
 * Type 0 shows the upgrade dialog for "new_search", with a deferred task carrying the presenter
 * and word. Any other type opens history for the word's text.
 */
public final class WordItemAction implements app.feature.VoidAction {
    public final int type;
    public final LearnedWordsPresenter presenter;
    public final Word word;

    public WordItemAction(LearnedWordsPresenter presenter, Word word, int type) {
        this.type = type;
        this.presenter = presenter;
        this.word = word;
    }

    @Override
    public final void invoke() {
        switch (this.type) {
            case 0:
                // The presenter's view must be a LearnedWordsView, or the cast throws.
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(((LearnedWordsView) presenter.view).getContext(), "new_search", new DeferredTask3(20, this.presenter, this.word));
                return;
            default:
                Context context = ((LearnedWordsView) presenter.view).getContext();
                HistoryActivity.startWithWord(context, this.word.getWord());
                return;
        }
    }
}
