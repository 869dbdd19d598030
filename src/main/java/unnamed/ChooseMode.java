/*
 * Represents a UI action that carries the chosen ExerciseType with value semantics: equality, hash
 * code and text form all depend only on mode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseMode extends UiAction {
    public final ExerciseType mode;

    public ChooseMode(ExerciseType exerciseType) {
        // Rejects null at construction, so equals and hashCode can use mode without null checks.
        Intrinsics.checkNotNullParameter(exerciseType, "mode");
        this.mode = exerciseType;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChooseMode) && this.mode == ((ChooseMode) obj).mode;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses only mode, so any two ChooseMode objects that are equal also share a hash code.
        return this.mode.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ChooseMode(mode=" + this.mode + ")";
    }
}
