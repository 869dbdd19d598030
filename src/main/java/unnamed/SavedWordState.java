package unnamed;

import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.Word;

/**
 * One word's quiz state in a saved QuizSessionFragment: what Word.restoreQuizSessionState, its
 * spaced-repetition time (intervalDays = its state, -1 without one; ease = its date) and its skip
 * and level-up flags give back.
 */
public final class SavedWordState {
    public final int quizLevel;
    public final int passCount;
    public final boolean lastStatus;
    public final int intervalDays;
    public final long ease;
    public final boolean skipLearn;
    public final boolean canLevelUp;

    public SavedWordState(int quizLevel, int passCount, boolean lastStatus, int intervalDays, long ease, boolean skipLearn, boolean canLevelUp) {
        this.quizLevel = quizLevel;
        this.passCount = passCount;
        this.lastStatus = lastStatus;
        this.intervalDays = intervalDays;
        this.ease = ease;
        this.skipLearn = skipLearn;
        this.canLevelUp = canLevelUp;
    }

    public static SavedWordState of(Word w) {
        SpacedRepetition sr = w.getSrTime();
        return new SavedWordState(w.getQuizLevel(), w.getFailedNumberQuiz(), w.isreview_learn(),
                sr != null ? sr.getState() : -1, sr != null ? sr.getDate() : 0L, w.isSkipLearn(), w.isJustDownLevel());
    }
}
