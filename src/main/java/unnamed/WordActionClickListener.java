/*
 * One click listener serves several buttons of a quiz writing screen, with the action code fixed
 * at construction. Codes 0 to 4 reveal the extra card, open the word in learn mode, show a masked
 * hint, reveal the full answer, or give up on the word. Any other code starts speech recognition.
 * Codes 2 and 4 also mark the word failed in the quiz session when the fragment has a callback.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.features.save.SavingWordActivity;

public final class WordActionClickListener implements View.OnClickListener {
    public final int action;
    public final QuizWritingFragment fragment;

    public WordActionClickListener(QuizWritingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // Shows the active card if one exists, otherwise the more card, and then hides the
                // see-more button.
                View nextCard = fragment.activeCard != null ? fragment.activeCard : fragment.moreCard;
                nextCard.setVisibility(View.VISIBLE);
                fragment.seeMoreButton.setVisibility(View.GONE);
                break;
            case 1:
                if (fragment.word != null) {
                    SavingWordActivity.startLearnMode(fragment, 100, fragment.word, fragment.word.getVocabFolder());
                }
                break;
            case 2:
                if (fragment.word != null) {
                    QuizSessionFragment callback = fragment.callback;
                    if (callback != null) {
                        callback.quizSession.markFailed(fragment.word);
                        callback.updateProgress(callback.activeWords);
                    }

                    fragment.hintButton.setVisibility(View.GONE);
                    fragment.dontKnowButton.setVisibility(View.VISIBLE);
                    fragment.hintAnswerView.setVisibility(View.VISIBLE);

                    String quizWord = fragment.getQuizWord();
                    String maskedWord;
                    if (TextUtils.isEmpty(quizWord)) {
                        maskedWord = "";
                    } else {
                        // Hide every second letter of each word and space the words apart
                        String[] parts = quizWord.trim().split("\\s+");
                        // For example, "hello world" becomes "h_l_o   w_r_d": odd positions within
                        // each word turn into underscores and the words are joined by three
                        // spaces.
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < parts.length; i++) {
                            // A whitespace-only word trims to one empty part, which is skipped
                            // here, so the hint ends up empty.
                            if (!parts[i].isEmpty()) {
                                StringBuilder part = new StringBuilder(parts[i]);
                                for (int j = 0; j < part.length(); j++) {
                                    if (j % 2 != 0) {
                                        part.setCharAt(j, '_');
                                    }
                                }
                                // The three spaces go only between words, never before the first
                                // one.
                                if (builder.length() > 0) {
                                    builder.append("   ");
                                }
                                builder.append(part);
                            }
                        }
                        maskedWord = builder.toString();
                    }
                    fragment.valueAnswer.setText(maskedWord);
                    fragment.publishWordUpdate();
                }
                break;
            case 3:
                if (fragment.word != null) {
                    // Clears the typed answer, swaps the don't-know button for next, and then
                    // shows the full unmasked word.
                    fragment.answerInput.setText("");
                    fragment.dontKnowButton.setVisibility(View.GONE);
                    fragment.nextButton.setVisibility(View.VISIBLE);
                    fragment.hintAnswerView.setVisibility(View.VISIBLE);

                    fragment.valueAnswer.setText(fragment.getQuizWord());
                    fragment.publishWordUpdate();
                }
                break;
            case 4:
                // Hides the soft keyboard first, whether or not a callback is set.
                LearnEnglishHelpers.hideSoftKeyboard(fragment.getActivity());
                QuizSessionFragment listener = fragment.callback;
                if (listener != null) {
                    Word word = fragment.word;
                    QuizSession tracker = listener.quizSession;
                    // Records the failure and lowers the word's quiz level before handing the word
                    // to afterAnswer.
                    tracker.markFailed(word);
                    tracker.decrementQuizLevel(word);
                    listener.afterAnswer(word);
                }
                break;
            default:
                fragment.startSpeechRecognition();
        }
    }
}
