/*
 * Turns practice arguments into PracticeMode values. Text inputs are trimmed and lower-cased
 * before they are compared, and a missing utterance always gives UNAVAILABLE.
 */
package unnamed;

import java.util.Locale;
import java.util.Objects;

public abstract class PracticeModes {

    public static PracticeMode modeFromArgs(String practiceType, boolean hasUtterance) {
        if (!hasUtterance) return PracticeModeConstants.UNAVAILABLE;
        // For example, " Vocab_Practice " matches after normalising and gives the vocab mode with
        // no exercise.
        if ("vocab_practice".equals(lowerTrimStr(practiceType))) return new TutorState(null, true);
        ExerciseType exercise = ExerciseType.Companion.from(lowerTrimStr(practiceType));
        // A NONE result counts the same as an unknown type: the mode is built with a null
        // exercise.
        if (exercise == null || exercise == ExerciseType.NONE) exercise = null;
        return new TutorState(exercise, false);
    }

    public static PracticeMode disabledMode(boolean vocabPractice) {
        return vocabPractice ? new TutorState(null, false) : PracticeModeConstants.NONE;
    }

    public static TutorState freetalkMode(
            String skill,
            boolean isShadowing,
            boolean allSet) {
        // The result is null whenever everything is already set or the mode is not shadowing.
        if (allSet || !isShadowing) {
            return null;
        }
        // A skill that matches the FREETALK wire name gives FREETALK. Any other skill gives
        // SHADOWING.
        ExerciseType wire = Objects.equals(lowerTrimStr(skill), ExerciseType.FREETALK.getWire())
                ? ExerciseType.FREETALK
                : ExerciseType.SHADOWING;
        return new TutorState(wire, false);
    }

    /** Trimmed, lower-cased copy of {@code s}, or null when {@code s} is null. */
    private static String lowerTrimStr(String s) {
        if (s == null) return null;
        return CharSequences.trim(s).toString().toLowerCase(Locale.ROOT);
    }
}
