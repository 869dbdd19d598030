/*
 * Value wrapping a non-null TutorMessage as a BaseKeyedEntry; equality and hash delegate to the
 * message, so two Updated entries match when their messages are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Updated extends BaseKeyedEntry {
    public final TutorMessage message;

    public Updated(TutorMessage tutorMessage) {
        super();
        // Rejecting null here lets hashCode call message.hashCode() without a check.
        Intrinsics.checkNotNullParameter(tutorMessage, "message");
        this.message = tutorMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Updated)) {
            return false;
        }
        Updated updated = (Updated) obj;
        return Intrinsics.areEqual(this.message, updated.message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Updated(message=" + this.message + ")";
    }
}
