/*
 * AttemptState holding one IeltsWritingAttemptEntity, which is rejected at construction if null.
 * Two states are equal exactly when their attempts are equal, and hash code and text follow the
 * attempt.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyState2 extends AttemptState {
    public final IeltsWritingAttemptEntity attempt;

    public ReadyState2(IeltsWritingAttemptEntity attempt) {
        Intrinsics.checkNotNullParameter(attempt, "attempt");
        this.attempt = attempt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState2)) {
            return false;
        }
        ReadyState2 readyState = (ReadyState2) obj;
        return Intrinsics.areEqual(this.attempt, readyState.attempt);
    }

    @Override
    public final int hashCode() {
        return this.attempt.hashCode();
    }

    @Override
    public final String toString() {
        // The text is labeled Ready, not with the class name.
        return "Ready(attempt=" + this.attempt + ")";
    }
}
