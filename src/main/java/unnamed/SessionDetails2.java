/*
 * Immutable value holder for a session: its id, the id of the first session, its index and its
 * start time in microseconds. One constructor serves the serialization plugin and checks that
 * every field was present; the other builds the object directly. equals, hashCode and toString all
 * cover the same four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@SerializableModel
public final class SessionDetails2 {

    public static final SessionDetailsCompanion Companion = new SessionDetailsCompanion();

    public final String sessionId;

    public final String firstSessionId;

    public final int sessionIndex;

    public final long sessionStartTimestampUs;

    public SessionDetails2(int seen0, String sessionId, int sessionIndex, String firstSessionId, long sessionStartTimestampUs) {
        // 15 is 0b1111, one bit per property, so every field must have been seen; seen0 = 0b0111
        // leaves one bit clear and throws a missing-field exception.
        if (15 != (seen0 & 0xf)) {
            LearnEnglishHelpers.throwMissingFieldException(
                    seen0,
                    15,
                    SessionDetailsSerializer.INSTANCE.getDescriptor()
            );
            throw null;
        }
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    /**
     * The direct constructor does no presence check.
     */
    public SessionDetails2(String sessionId, int sessionIndex, String firstSessionId, long sessionStartTimestampUs) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails2)) {
            return false;
        }
        SessionDetails2 that = (SessionDetails2) other;
        // Intrinsics.areEqual is null-safe, so two null ids compare equal.
        if (!Intrinsics.areEqual(sessionId, that.sessionId)) return false;
        if (!Intrinsics.areEqual(firstSessionId, that.firstSessionId)) return false;
        if (sessionIndex != that.sessionIndex) return false;
        if (sessionStartTimestampUs != that.sessionStartTimestampUs) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // sessionId must be non-null here, and each later field is folded in with the usual factor
        // 31 for hashing.
        int result = sessionId.hashCode();
        result = StringBuilders.mixStringHash(result * 31, 31, firstSessionId);
        result = HashUtils.mixIntHash(sessionIndex, result, 31);
        result = Long.hashCode(sessionStartTimestampUs) + result;
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is SessionDetails, without the 2, followed by each field in
        // declaration order.
        StringBuilder sb = new StringBuilder("SessionDetails(sessionId=").append(sessionId).append(", firstSessionId=").append(firstSessionId).append(", sessionIndex=").append(sessionIndex).append(", sessionStartTimestampUs=");
        return SdkHelpers.appendLongChar(sb, sessionStartTimestampUs, ')');
    }
}
