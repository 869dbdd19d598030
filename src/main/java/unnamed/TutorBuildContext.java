/*
 * Holds two flags and an optional third flag for tutor setup, with equality, hashing and text
 * built from all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TutorBuildContext {
    public final boolean autoTranslate;
    public final boolean explainsInEnglish;
    /**
     * Nullable, so it has three states; under equals, null matches only null.
     */
    public final Boolean vocabPracticeAvailable;

    public TutorBuildContext(boolean autoTranslate, boolean explainsInEnglish, Boolean vocabPracticeAvailable) {
        this.autoTranslate = autoTranslate;
        this.explainsInEnglish = explainsInEnglish;
        this.vocabPracticeAvailable = vocabPracticeAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TutorBuildContext)) {
            return false;
        }
        TutorBuildContext tutorBuildContext = (TutorBuildContext) obj;
        if (this.autoTranslate != tutorBuildContext.autoTranslate) {
            return false;
        }
        if (this.explainsInEnglish != tutorBuildContext.explainsInEnglish) {
            return false;
        }
        // areEqual treats two nulls as equal and otherwise compares with Boolean.equals.
        return Intrinsics.areEqual(this.vocabPracticeAvailable, tutorBuildContext.vocabPracticeAvailable);
    }

    @Override
    public final int hashCode() {
        // The first flag's hash times 31 is combined with the second flag by HashUtils.mixBoolean.
        // The third field then adds its own hash, or 0 when null. Every field used by equals feeds
        // the hash, so equal instances hash alike.
        int hashCode = HashUtils.mixBoolean(Boolean.hashCode(this.autoTranslate) * 31, 31, this.explainsInEnglish);
        Boolean bool = this.vocabPracticeAvailable;
        return hashCode + (bool == null ? 0 : bool.hashCode());
    }

    @Override
    public final String toString() {
        return "TutorBuildContext(autoTranslate=" + this.autoTranslate + ", explainsInEnglish=" + this.explainsInEnglish + ", vocabPracticeAvailable=" + this.vocabPracticeAvailable + ")";
    }
}
