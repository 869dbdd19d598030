/*
 * Immutable event that carries one non-null lesson id and has value equality. Two instances are
 * equal exactly when their lesson ids are equal, and the hash code and text form come from that id
 * alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PickSuggestion extends ItemEvent {
    public final String lessonId;

    public PickSuggestion(String lessonId) {
        // Rejecting null here is what lets hashCode call lessonId.hashCode() with no null check.
        Intrinsics.checkNotNullParameter(lessonId, "lessonId");
        this.lessonId = lessonId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickSuggestion)) {
            return false;
        }
        PickSuggestion pickSuggestion = (PickSuggestion) other;
        if (!Intrinsics.areEqual(this.lessonId, pickSuggestion.lessonId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lessonId.hashCode();
    }

    @Override
    public final String toString() {
        return "PickSuggestion(lessonId=" + this.lessonId + ")";
    }
}
