/*
 * Immutable value holding a session id, a timestamp and a map of additional custom keys, with
 * equality, hashing and text form built from all three fields.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class EventMetadata {
    public final String sessionId;
    public final long timestamp;
    public final Map additionalCustomKeys;

    /**
     * additionalCustomKeys must be non-null, or Intrinsics throws; sessionId may be null.
     */
    public EventMetadata(String sessionId, Map additionalCustomKeys, long timestamp) {
        Intrinsics.checkNotNullParameter(additionalCustomKeys, "additionalCustomKeys");
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.additionalCustomKeys = additionalCustomKeys;
    }

    public final Map getAdditionalCustomKeys() {
        return this.additionalCustomKeys;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Compares sessionId first (null-aware through Intrinsics.areEqual), then timestamp, then map
     * equality, and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof EventMetadata)) {
            return false;
        } else {
            EventMetadata metadata = (EventMetadata)other;
            if(!Intrinsics.areEqual(this.sessionId, metadata.sessionId)) {
                return false;
            } else if(this.timestamp != metadata.timestamp) {
                return false;
            } else if(!Intrinsics.areEqual(this.additionalCustomKeys, metadata.additionalCustomKeys)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * A null sessionId hashes as 0, which is multiplied by 31 and passed with the timestamp to
     * HashHelper.combine, and the map's hash is added to the result; every field that equals
     * compares also feeds the hash.
     */
    @Override
    public final int hashCode() {
        int sessionHash = (this.sessionId == null ? 0 : this.sessionId.hashCode()) * 31;
        long timestamp = this.timestamp;
        int keysHash = this.additionalCustomKeys.hashCode();
        return HashHelper.combine(sessionHash, 31, timestamp) + keysHash;
    }

    /**
     * Produces text such as EventMetadata(sessionId=s1, timestamp=5, additionalCustomKeys={k=v});
     * a null sessionId prints as null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EventMetadata(sessionId=");
        builder.append(this.sessionId);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", additionalCustomKeys=");
        builder.append(this.additionalCustomKeys);
        builder.append(')');
        return builder.toString();
    }
}
