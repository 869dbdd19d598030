/*
 * Immutable record pairing a required quiz session with a timestamp and an optional listening
 * payload.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionRecord {
    public final QuizState session;
    public final long timestamp;
    public final ListeningState payload;

    public SessionRecord(QuizState session, long timestamp, ListeningState listeningState) {
        // Fails fast on a null session; the payload may be null.
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
        this.timestamp = timestamp;
        this.payload = listeningState;
    }
}
