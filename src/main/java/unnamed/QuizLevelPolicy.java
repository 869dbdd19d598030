package unnamed;

import android.content.SharedPreferences;

/**
 * The top quiz level of a word in a learning round, from the learn settings the quiz screen builds a word's steps from
 * (QuizSessionFragment.showQuizWord): the writing, listening, true/false and multiple-choice counts of a new or a review
 * word (all zero falls back to the defaults), plus the learn-writing step a new word gets first while that setting is on.
 * A word's quiz level starts at 1 and moves up one step per pass, so the top level is the step count plus one.
 */
public final class QuizLevelPolicy {
    private static final QuizLevelPolicy SHARED = new QuizLevelPolicy();

    public static QuizLevelPolicy shared() {
        return SHARED;
    }

    public int maxQuizLevel(boolean isNewWord) {
        AppPreferences appPreferences = AppPreferences.getInstance();
        SharedPreferences prefs = (SharedPreferences) appPreferences.prefs;
        int steps = isNewWord
                ? prefs.getInt("getNumberQuizWritingForNew", 2) + prefs.getInt("getNumberQuizListeningForNew", 1)
                        + prefs.getInt("getNumberQuizTrueFalseForNew2", 1) + prefs.getInt("getNumberQuizMultiChoiceForNew", 1)
                : prefs.getInt("getNumberQuizWritingForReview", 1) + prefs.getInt("getNumberQuizListeningForReview", 1)
                        + prefs.getInt("getNumberQuizTrueFalseForReview2", 1) + prefs.getInt("getNumberQuizMultiChoiceForReview", 1);
        if (steps <= 0) {
            steps = (isNewWord ? 2 : 1) + 3;
        }
        if (isNewWord && appPreferences.isQuizLearnWritingFirstTime()) {
            steps++;
        }
        return steps + 1;
    }
}
