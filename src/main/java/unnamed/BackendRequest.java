/*
 * Immutable value pairing an iterable of events with a byte array of extras, with content-based
 * equals, hashCode and toString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class BackendRequest {
    public final Iterable getEvents() {
        return this.events;
    }

    public final byte[] getExtras() {
        return this.extras;
    }

    public final Iterable events;
    public final byte[] extras;

    public static TypedHolder2 builder() {
        return new TypedHolder2('\0', 20);
    }

    /**
     * Keeps the given list object itself, so later changes to that list show through getEvents and
     * affect equals and hashCode.
     */
    public BackendRequest(ArrayList events, byte[] extras) {
        this.events = events;
        this.extras = extras;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof BackendRequest)) {
            return false;
        }
        BackendRequest backendRequest = (BackendRequest)object;
        // Extras are compared element by element with Arrays.equals, so two separate arrays
        // holding the same bytes count as equal.
        if (this.events.equals(backendRequest.events) && Arrays.equals(this.extras, backendRequest.extras)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int eventsHash = this.events.hashCode();
        int extrasHash = Arrays.hashCode(this.extras);
        // 0xF4243 is 1000003: the events hash is xored with it, multiplied by it, then xored with
        // the extras hash.
        return (eventsHash ^ 0xF4243) * 1000003 ^ extrasHash;
    }

    @Override
    public final String toString() {
        return "BackendRequest{events=" + this.events + ", extras=" + Arrays.toString(this.extras) + "}";
    }
}
