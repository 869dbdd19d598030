/*
 * Callback used by LearnVocabChooseWordFragment, with switching_field choosing what it handles.
 * Kind 0 takes a selected Word, binds it and registers the fragment's word observer against its
 * activity. Every other kind takes a word list, builds quiz options with
 * LearnEnglishHelpers.buildQuizOptions, fills up to four suggestion cards and resets the answer
 * state. It serves as both a ValueConsumer2 and a LiveData Observer, and the observer path
 * forwards to accept.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.List;

public final class QuizDataCallback implements ValueConsumer2, androidx.lifecycle.Observer<Object> {
    /**
     * 0 selects the single-word branch; any other value selects the word-list branch.
     */
    public final int switching_field;
    public final LearnVocabChooseWordFragment owner;

    public QuizDataCallback(LearnVocabChooseWordFragment learnVocabChooseWordFragment, int n) {
        this.switching_field = n;
        this.owner = learnVocabChooseWordFragment;
    }

    /** As a LiveData observer (the fragment observes the selected word and the word list with it). */
    @Override
    public final void onChanged(Object obj) {
        accept(obj);
    }

    @Override
    public final void accept(Object object) {
        switch (this.switching_field) {
            case 0: {
                Word word = (Word) object;
                LearnVocabChooseWordFragment learnVocabChooseWordFragment = this.owner;
                // The word is bound first; the observer is registered only while the fragment is
                // attached to an activity.
                learnVocabChooseWordFragment.bindWord(word);
                // The same observer on the same owner as the fragment's own registration (observing forever would clash
                // with that owner).
                if (learnVocabChooseWordFragment.getActivity() != null) learnVocabChooseWordFragment.viewModel.getSelectedWord().observe(learnVocabChooseWordFragment.getActivity(), learnVocabChooseWordFragment.wordObserver);
                return;
            }
            default: {
                List list = (List)object;
                // A null list leaves the current options and state as they were.
                if (list == null) return;
                LearnVocabChooseWordFragment learnVocabChooseWordFragment = this.owner;
                // Options are built from the fragment's current word and the list; their order
                // sets the card order.
                ArrayList<Word> arrayList = LearnEnglishHelpers.buildQuizOptions(learnVocabChooseWordFragment.word, list);
                // Clears any previous answer and selection, and disables the check button when it
                // exists.
                learnVocabChooseWordFragment.answered = false;
                learnVocabChooseWordFragment.selectedSuggestView = null;
                TextView checkButton = learnVocabChooseWordFragment.checkButton;
                if (checkButton != null) {
                    checkButton.setEnabled(false);
                }
                // All cards start hidden, so fewer options leave the extra cards hidden; for
                // example, three options show cards 1 to 3 while card 4 stays GONE.
                learnVocabChooseWordFragment.suggestCard1.setVisibility(View.GONE);
                learnVocabChooseWordFragment.suggestCard2.setVisibility(View.GONE);
                learnVocabChooseWordFragment.suggestCard3.setVisibility(View.GONE);
                learnVocabChooseWordFragment.suggestCard4Container.setVisibility(View.GONE);
                for (int i = 0; i < arrayList.size(); ++i) {
                    String wordForQuiz = arrayList.get(i).getWordForQuiz();
                    if (i == 0) {
                        learnVocabChooseWordFragment.suggest1View.setText(wordForQuiz);
                        learnVocabChooseWordFragment.suggestCard1.setVisibility(View.VISIBLE);
                        // The card's tag holds its quiz text, so the answer can be read back from
                        // the view itself.
                        learnVocabChooseWordFragment.suggestCard1.setTag(wordForQuiz);
                        continue;
                    }
                    if (i == 1) {
                        learnVocabChooseWordFragment.suggest2View.setText(wordForQuiz);
                        learnVocabChooseWordFragment.suggestCard2.setVisibility(View.VISIBLE);
                        learnVocabChooseWordFragment.suggestCard2.setTag(wordForQuiz);
                        continue;
                    }
                    if (i == 2) {
                        learnVocabChooseWordFragment.suggest3View.setText(wordForQuiz);
                        learnVocabChooseWordFragment.suggestCard3.setVisibility(View.VISIBLE);
                        learnVocabChooseWordFragment.suggestCard3.setTag(wordForQuiz);
                        continue;
                    }
                    // Options after the fourth are ignored.
                    if (i != 3) continue;
                    learnVocabChooseWordFragment.suggest4View.setText(wordForQuiz);
                    learnVocabChooseWordFragment.suggestCard4Container.setVisibility(View.VISIBLE);
                    learnVocabChooseWordFragment.suggestCard4Container.setTag(wordForQuiz);
                }
                // Styles are reset on all four cards, including hidden ones, after every text has
                // been set.
                learnVocabChooseWordFragment.resetSuggestStyle(learnVocabChooseWordFragment.suggestCard1);
                learnVocabChooseWordFragment.resetSuggestStyle(learnVocabChooseWordFragment.suggestCard2);
                learnVocabChooseWordFragment.resetSuggestStyle(learnVocabChooseWordFragment.suggestCard3);
                learnVocabChooseWordFragment.resetSuggestStyle(learnVocabChooseWordFragment.suggestCard4Container);
                return;
            }
        }
    }
}
