/*
 * Feeds a quiz screen that shows definitions as answer options; it is registered both as a value
 * consumer and as a LiveData observer, and kind picks which of two updates it applies to the
 * owning fragment. Kind 0 takes the newly selected Word, resets the answer state and rebinds it.
 * Any other kind takes a list of related words and fills up to four options built from it together
 * with the word stored by kind 0. Both branches end by registering the fragment's own observer for
 * that LiveData against the hosting activity.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.evvotec.englisheveryday.entities.Word;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public final class QuizWordConsumer implements ValueConsumer2, androidx.lifecycle.Observer<Object> {
    public final int kind;
    public final ChooseDefinitionFragment owner;

    public QuizWordConsumer(ChooseDefinitionFragment chooseDefinitionFragment, int i) {
        this.kind = i;
        this.owner = chooseDefinitionFragment;
    }

    /** As a LiveData observer (the fragment observes the selected word and the word list with it). */
    @Override
    public final void onChanged(Object obj) {
        accept(obj);
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Word currentWord = (Word) obj;
                ChooseDefinitionFragment chooseDefinitionFragment = this.owner;
                // The list branch later passes this stored word to buildSuggestions, so options
                // are built against whichever word arrived last.
                chooseDefinitionFragment.word = currentWord;
                // A new word clears the previous answer, its placeholder view and the check
                // button's enabled state before rebinding.
                chooseDefinitionFragment.answered = false;
                chooseDefinitionFragment.placeholderView = null;
                TextView textView = chooseDefinitionFragment.checkButton;
                if (textView != null) {
                    textView.setEnabled(false);
                }
                chooseDefinitionFragment.bindWord();
                String str = chooseDefinitionFragment.wordId;
                // The mark event is posted for every new word except one whose id equals the
                // pending wordId; that match consumes wordId, so the same id posts the event the
                // next time. A null word or a null wordId always posts.
                if (str == null || currentWord == null || !str.equals(currentWord.getId())) {
                    EventBus.getDefault().post(new WordMarkEvent(AppPreferences.getInstance().isAutoSpeakUS(), currentWord, 0));
                } else {
                    chooseDefinitionFragment.wordId = null;
                }
                if (chooseDefinitionFragment.getActivity() != null) chooseDefinitionFragment.viewModel.getSelectedWord().observe(chooseDefinitionFragment.getActivity(), chooseDefinitionFragment.stateObserver);
                break;

            default:
                List sameWords = (List) obj;
                ChooseDefinitionFragment chooseDefinitionFragment2 = this.owner;
                // A null list leaves the options as they were.
                if (sameWords != null) {
                    ArrayList mListSuggest = LearnEnglishHelpers.buildSuggestions(chooseDefinitionFragment2.word, sameWords);
                    chooseDefinitionFragment2.answered = false;
                    chooseDefinitionFragment2.placeholderView = null;
                    TextView textView2 = chooseDefinitionFragment2.checkButton;
                    if (textView2 != null) {
                        textView2.setEnabled(false);
                    }
                    // All four options are hidden first so a shorter list leaves the unused ones
                    // hidden: three suggestions show options 1 to 3 and keep option 4 gone, and
                    // suggestions past the fourth are never shown.
                    chooseDefinitionFragment2.suggestContainer1.setVisibility(View.GONE);
                    chooseDefinitionFragment2.suggestContainer2.setVisibility(View.GONE);
                    chooseDefinitionFragment2.suggestContainer3.setVisibility(View.GONE);
                    chooseDefinitionFragment2.suggestContainer4.setVisibility(View.GONE);
                    for (int i = 0; i < mListSuggest.size(); i++) {
                        String wordForQuiz = ((Word) mListSuggest.get(i)).getWordForQuiz();
                        String definition = ((Word) mListSuggest.get(i)).getDefinition();
                        if (i == 0) {
                            chooseDefinitionFragment2.suggestText1.setText(definition);
                            chooseDefinitionFragment2.suggestContainer1.setVisibility(View.VISIBLE);
                            // Each option shows the definition, while its tag carries the word's
                            // quiz form.
                            chooseDefinitionFragment2.suggestContainer1.setTag(wordForQuiz);
                        } else if (i == 1) {
                            chooseDefinitionFragment2.suggestText2.setText(definition);
                            chooseDefinitionFragment2.suggestContainer2.setVisibility(View.VISIBLE);
                            chooseDefinitionFragment2.suggestContainer2.setTag(wordForQuiz);
                        } else if (i == 2) {
                            chooseDefinitionFragment2.suggestText3.setText(definition);
                            chooseDefinitionFragment2.suggestContainer3.setVisibility(View.VISIBLE);
                            chooseDefinitionFragment2.suggestContainer3.setTag(wordForQuiz);
                        } else if (i == 3) {
                            chooseDefinitionFragment2.suggestText4.setText(definition);
                            chooseDefinitionFragment2.suggestContainer4.setVisibility(View.VISIBLE);
                            chooseDefinitionFragment2.suggestContainer4.setTag(wordForQuiz);
                        }
                    }
                    // Styles are reset on all four options, hidden ones included.
                    chooseDefinitionFragment2.resetOptionStyle(chooseDefinitionFragment2.suggestContainer1);
                    chooseDefinitionFragment2.resetOptionStyle(chooseDefinitionFragment2.suggestContainer2);
                    chooseDefinitionFragment2.resetOptionStyle(chooseDefinitionFragment2.suggestContainer3);
                    chooseDefinitionFragment2.resetOptionStyle(chooseDefinitionFragment2.suggestContainer4);
                }
                // The word observer is attached even when the list is null, with the activity it was first attached
                // with; a card already removed (its observer outlives it) has none and stays as it is.
                if (chooseDefinitionFragment2.getActivity() != null) chooseDefinitionFragment2.viewModel.getWordList().observe(chooseDefinitionFragment2.getActivity(), chooseDefinitionFragment2.wordObserver);
                break;
        }
    }
}
