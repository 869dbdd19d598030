package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evvotec.englisheveryday.entities.Word;

/**
 * kind 0 gives a hint and counts the word failed, 1 reveals the answer, 2 skips as failed, and any
 * other kind starts speech recognition.
 */
public final class ExerciseClickListener implements View.OnClickListener {

    public final int kind;

    public final ListeningWritingFragment fragment;

    public ExerciseClickListener(ListeningWritingFragment listeningWritingFragment, int i2) {
        this.kind = i2;
        this.fragment = listeningWritingFragment;
    }

    @Override
    public final void onClick(View view) {
        Word word;
        String strReplaceWord;
        switch (this.kind) {
            case 0:
                ListeningWritingFragment listeningWritingFragment = this.fragment;
                Word word2 = listeningWritingFragment.word;
                // Does nothing without a current word.
                if (word2 != null) {
                    QuizSessionFragment shadowingQuizSession = listeningWritingFragment.answerCallback;
                    if (shadowingQuizSession != null) {
                        QuizSession quizSession = shadowingQuizSession.quizSession;
                        // Asking for a hint marks the word failed before progress is redrawn.
                        quizSession.markFailed(word2);
                        shadowingQuizSession.updateProgress(shadowingQuizSession.activeWords);
                    }
                    listeningWritingFragment.hintButton.setVisibility(View.GONE);
                    listeningWritingFragment.dontKnowButton.setVisibility(View.VISIBLE);
                    listeningWritingFragment.hintAnswerView.setVisibility(View.VISIBLE);
                    TextView textView = listeningWritingFragment.valueAnswerView;
                    String quizAnswer = listeningWritingFragment.getQuizAnswer();
                    if (TextUtils.isEmpty(quizAnswer)) {
                        strReplaceWord = "";
                    } else {
                        // hint: every second letter of each word becomes '_'
                        quizAnswer = quizAnswer.trim();
                        // For example, " good morning " becomes "g_o_   m_r_i_g". Blank tokens are
                        // skipped.
                        String[] strArr = quizAnswer.split("\\s+");
                        StringBuilder sb = new StringBuilder();
                        for (int i2 = 0; i2 < strArr.length; i2++) {
                            if (!strArr[i2].isEmpty()) {
                                StringBuilder sb2 = new StringBuilder(strArr[i2]);
                                for (int i3 = 0; i3 < sb2.length(); i3++) {
                                    if (i3 % 2 != 0) {
                                        sb2.setCharAt(i3, '_');
                                    }
                                }
                                // Three spaces go only between words, never before the first one.
                                if (sb.length() > 0) {
                                    sb.append("   ");
                                }
                                sb.append(sb2);
                            }
                        }
                        strReplaceWord = sb.toString();
                    }
                    textView.setText(strReplaceWord);
                    listeningWritingFragment.postWordEvent();
                    return;
                }
                return;
            case 1:
                ListeningWritingFragment listeningWritingFragment2 = this.fragment;
                if (listeningWritingFragment2.word != null) {
                    // Clears the typed text and swaps the don't-know button for next before
                    // showing the full answer.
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
                // The keyboard is hidden first, even when there is no answer callback.
                LearnEnglishHelpers.hideSoftKeyboard(listeningWritingFragment3.getActivity());
                QuizSessionFragment shadowingQuizSession2 = listeningWritingFragment3.answerCallback;
                if (shadowingQuizSession2 != null) {
                    word = listeningWritingFragment3.word;
                    QuizSession quizSession2 = shadowingQuizSession2.quizSession;
                    // Skipping both marks the word failed and lowers the score, then afterAnswer
                    // moves on.
                    quizSession2.markFailed(word);
                    quizSession2.decrementQuizLevel(word);
                    shadowingQuizSession2.afterAnswer(word);
                    return;
                }
                return;
            default:
                this.fragment.startSpeechRecognition();
                return;
        }
    }
}
