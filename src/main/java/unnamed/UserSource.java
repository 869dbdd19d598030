/*
 * Wraps one SessionTurn so it can serve as a LabelSource. Text comes from the turn's id, and
 * equality and hashing come from the turn itself.
 */
package unnamed;

import java.util.Objects;

/**
 * Label source backed by a user's turn.
 */
public final class UserSource extends LabelSource {
    public final SessionTurn turn;

    public UserSource(SessionTurn turn) {
        super();
        this.turn = turn;
    }

    /** The row's key: the turn's id. */
    @Override
    public final String getText() {
        return turn.id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Also returns false for null, since instanceof is false for null.
        if (!(o instanceof UserSource)) {
            return false;
        }
        UserSource other = (UserSource) o;
        return Objects.equals(turn, other.turn);
    }

    @Override
    public final int hashCode() {
        // Requires a non-null turn, while equals accepts a null turn through Objects.equals.
        return turn.hashCode();
    }

    @Override
    public final String toString() {
        return "User(turn=" + turn + ")";
    }
}
