package unnamed;

import android.view.animation.Animation;

import com.evvotec.englisheveryday.entities.Word;

/**
 * Animation ends of the quiz screens. Kinds 0 and 1: the flash card has slid out (right or left)
 * and QuizSessionFragment shows the next word on it. Kind 2: ActivityVideoMutilChoiceGame's shake
 * of a wrong answer, which needs nothing at its end.
 */
public final class SelectWordListener implements Animation.AnimationListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public SelectWordListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (kind == 0 || kind == 1) {
            QuizSessionFragment fragment = (QuizSessionFragment) target;
            Word word = (Word) extra;
            fragment.cardQueue.setSelectedWord(word);
            QuizSessionFragment.trackWordView(word);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
