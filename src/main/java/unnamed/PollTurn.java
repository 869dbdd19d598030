/*
 * Poll action naming one turn by a non-null id, equal to another PollTurn when the ids are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PollTurn extends PollAction {
    public final String turnId;

    public PollTurn(String str) {
        // A null id is rejected here, so equals and hashCode can use turnId without null checks.
        Intrinsics.checkNotNullParameter(str, "turnId");
        this.turnId = str;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PollTurn)) {
            return false;
        }
        PollTurn pollTurn = (PollTurn) o;
        if (!Intrinsics.areEqual(turnId, pollTurn.turnId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same hash as the id string, matching equals.
        return turnId.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.concat("PollTurn(turnId=", turnId, ")");
    }
}
