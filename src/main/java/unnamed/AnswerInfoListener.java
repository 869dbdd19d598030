package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.evvotec.englisheveryday.entities.Word;

/**
 * Listener of the quiz's word dialogs for one word. Kind 0 is built for the card quiz's
 * incorrect-answer dialog (target WordQuizFragment); kinds 1 and 2 for the word-info sheet after a
 * correct or incorrect answer and kind 3 for the not-sure confirmation, both on QuizSessionFragment.
 * The sheet's two buttons and the remind dialog's answers act on QuizSessionFragment.
 */
public final class AnswerInfoListener implements CloseWithActionListener {
    public final int kind;
    public final Object target;
    public final Word word;

    public AnswerInfoListener(int kind, Object target, Word word) {
        this.kind = kind;
        this.target = target;
        this.word = word;
    }

    /**
     * "Remind this word": a word under spaced repetition asks when to see it again; a word without
     * one is skipped, as the button's skip caption says. The sheet closes either way.
     */
    public final void onRemindThisWord(View v) {
        QuizSessionFragment fragment = (QuizSessionFragment) this.target;
        FragmentManager.<DialogFragment>findFragment(v).dismissAllowingStateLoss();
        if (QuizSessionFragment.getSrState(this.word) > 0) {
            QuizRemindWordDialog dialog = new QuizRemindWordDialog();
            dialog.viewModelFactory = this;
            dialog.show(fragment.getChildFragmentManager(), "QuizRemindWordDialog");
        } else {
            onSkip();
        }
    }

    /** "I already know this word": the word leaves the session as skipped. */
    public final void onWordIAlreadyKnow(View v) {
        FragmentManager.<DialogFragment>findFragment(v).dismissAllowingStateLoss();
        onSkip();
    }

    /** The remind dialog's choice: the word comes back after that many days. */
    public final void onAnswer(int days) {
        QuizSessionFragment.rescheduleWord(days, (QuizSessionFragment) this.target, this.word);
    }

    public final void onSkip() {
        QuizSessionFragment.skipWord((QuizSessionFragment) this.target, this.word);
    }

    /** The not-sure confirmation (kind 3): the chosen level change is applied when the session commits; the quiz goes on. */
    @Override
    public final void onCloseWithAction(AnswerState action) {
        QuizSessionFragment fragment = (QuizSessionFragment) this.target;
        QuizSessionFragment.setNotSureAction(fragment, this.word, action);
        fragment.advanceOrFinish();
    }
}
