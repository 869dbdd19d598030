/*
 * Pairs a ConnectivityState with an ErrorStatus as a value, with equality, hashing and printing
 * over both.
 */
package unnamed;

import util.Checks;
import java.util.Objects;
public final class PickState {
    public final ConnectivityState state;
    public final ErrorStatus status;

    public PickState(ConnectivityState state, ErrorStatus errorStatus) {
        this.state = state;
        // A null status throws NullPointerException with the message "status is null"; the state
        // is stored unchecked.
        Objects.requireNonNull(errorStatus, "status is null");
        this.status = errorStatus;
    }

    public static PickState ofState(ConnectivityState state) {
        // ofState always pairs the state with OK and passes Checks.checkArgument the condition
        // that the state is not TRANSIENT_FAILURE.
        Checks.checkArgument("state is TRANSIENT_ERROR. Use forError() instead", state != ConnectivityState.TRANSIENT_FAILURE);
        return new PickState(state, ErrorStatus.OK);
    }

    public final boolean equals(Object that) {
        if (!(that instanceof PickState)) {
            return false;
        }
        PickState other = (PickState) that;
        return this.state.equals(other.state) && this.status.equals(other.status);
    }

    public final int hashCode() {
        return this.state.hashCode() ^ this.status.hashCode();
    }

    public final String toString() {
        ErrorStatus errorStatus = this.status;
        if (errorStatus.isOk()) {
            return this.state.toString();
        } else {
            // A status other than OK is shown in parentheses after the state, as in
            // TRANSIENT_FAILURE(status).
            return this.state + "(" + errorStatus + ")";
        }
    }
}
