/*
 * Value state holding an exercise mode and a vocabulary-practice flag. equals and hashCode use
 * both fields, and toString prints them under the name "Tutor".
 */
package unnamed;

public final class TutorState extends ChannelHelper {
    public final ExerciseType mode;
    public final boolean vocabPractice;

    public TutorState(ExerciseType mode, boolean vocabPractice) {
        this.mode = mode;
        this.vocabPractice = vocabPractice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TutorState) {
                TutorState that = (TutorState)other;
                // Modes are compared by reference, so two equal but distinct ExerciseType objects
                // count as different.
                if (this.mode == that.mode && this.vocabPractice == that.vocabPractice) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final ExerciseType getMode() {
        return this.mode;
    }

    public final boolean getVocabPractice() {
        return this.vocabPractice;
    }

    @Override
    public final int hashCode() {
        ExerciseType currentMode = this.mode;
        // A null mode hashes as 0; with vocabPractice true, the result is 0 * 31 +
        // Boolean.hashCode(true) = 1231.
        int result = (currentMode == null ? 0 : currentMode.hashCode()) * 31;
        return result + Boolean.hashCode(this.vocabPractice);
    }

    @Override
    public final String toString() {
        return "Tutor(mode=" + this.mode + ", vocabPractice=" + this.vocabPractice + ")";
    }
}
