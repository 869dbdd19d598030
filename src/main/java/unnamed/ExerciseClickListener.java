/*
 * Handles the buttons of a listening-writing exercise, with kind choosing the action. Kind 0
 * counts the word as failed and shows a masked hint, kind 1 shows the full answer, and kind 2
 * fails the word, lowers its quiz level and hands it to afterAnswer. Any other kind starts speech
 * recognition. Every action works on the shared ListeningWritingFragment: it reads that fragment's
 * current word and answer and switches its views. Failure bookkeeping goes through the fragment's
 * QuizSessionFragment, and only when one is set.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evvotec.englisheveryday.entities.Word;

public final class ExerciseClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 starts speech recognition.
     */
    public final int kind;

    public final ListeningWritingFragment fragment;

    public ExerciseClickListener(ListeningWritingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Word word;
        String maskedAnswer;
        switch (this.kind) {
            case 0:
                ListeningWritingFragment listeningWritingFragment = this.fragment;
                Word currentWord = listeningWritingFragment.word;
                // With no current word, the click does nothing.
                if (currentWord != null) {
                    QuizSessionFragment quizFragment = listeningWritingFragment.answerCallback;
                    // Without an answerCallback, the word is not marked failed, but the hint is
                    // still shown.
                    if (quizFragment != null) {
                        QuizSession quizSession = quizFragment.quizSession;
                        quizSession.markFailed(currentWord);
                        // Progress is redrawn from activeWords after the failure has been
                        // recorded.
                        quizFragment.updateProgress(quizFragment.activeWords);
                    }
                    listeningWritingFragment.hintButton.setVisibility(View.GONE);
                    listeningWritingFragment.dontKnowButton.setVisibility(View.VISIBLE);
                    listeningWritingFragment.hintAnswerView.setVisibility(View.VISIBLE);
                    TextView answerView = listeningWritingFragment.valueAnswerView;
                    String quizAnswer = listeningWritingFragment.getQuizAnswer();
                    // TextUtils.isEmpty is true for both null and "", and either case shows an
                    // empty hint.
                    if (TextUtils.isEmpty(quizAnswer)) {
                        maskedAnswer = "";
                    } else {
                        // hint: every second letter of each word becomes '_'
                        quizAnswer = quizAnswer.trim();
                        // An answer made only of spaces trims to "" and splits into one empty
                        // token; the isEmpty check skips that token, leaving an empty hint.
                        String[] tokens = quizAnswer.split("\\s+");
                        StringBuilder hint = new StringBuilder();
                        for (int tokenIndex = 0; tokenIndex < tokens.length; tokenIndex++) {
                            if (!tokens[tokenIndex].isEmpty()) {
                                StringBuilder maskedToken = new StringBuilder(tokens[tokenIndex]);
                                for (int charIndex = 0; charIndex < maskedToken.length(); charIndex++) {
                                    // Odd indexes are masked, so each word keeps its first letter:
                                    // "apple pie" becomes "a_p_e   p_e".
                                    if (charIndex % 2 != 0) {
                                        maskedToken.setCharAt(charIndex, '_');
                                    }
                                }
                                // Three spaces go between masked words, and none go before the
                                // first.
                                if (hint.length() > 0) {
                                    hint.append("   ");
                                }
                                hint.append(maskedToken);
                            }
                        }
                        maskedAnswer = hint.toString();
                    }
                    answerView.setText(maskedAnswer);
                    listeningWritingFragment.postWordEvent();
                    return;
                }
                return;
            case 1:
                ListeningWritingFragment listeningWritingFragment2 = this.fragment;
                // Clears what the user typed, swaps the don't-know button for the next button and
                // shows the whole answer. Unlike kind 0, it records no failure.
                if (listeningWritingFragment2.word != null) {
                    listeningWritingFragment2.answerEditText.setText("");
                    listeningWritingFragment2.dontKnowButton.setVisibility(View.GONE);
                    listeningWritingFragment2.nextButton.setVisibility(View.VISIBLE);
                    listeningWritingFragment2.hintAnswerView.setVisibility(View.VISIBLE);
                    listeningWritingFragment2.valueAnswerView.setText(listeningWritingFragment2.getQuizAnswer());
                    listeningWritingFragment2.postWordEvent();
                    return;
                }
                return;
            case 2:
                ListeningWritingFragment listeningWritingFragment3 = this.fragment;
                // The keyboard is hidden even without an answerCallback, in which case nothing
                // else happens.
                LearnEnglishHelpers.hideSoftKeyboard(listeningWritingFragment3.getActivity());
                QuizSessionFragment quizFragment2 = listeningWritingFragment3.answerCallback;
                if (quizFragment2 != null) {
                    // The word is marked failed and its quiz level lowered before it is handed to
                    // afterAnswer.
                    word = listeningWritingFragment3.word;
                    QuizSession quizSession2 = quizFragment2.quizSession;
                    quizSession2.markFailed(word);
                    quizSession2.decrementQuizLevel(word);
                    quizFragment2.afterAnswer(word);
                    return;
                }
                return;
            default:
                this.fragment.startSpeechRecognition();
                return;
        }
    }
}
