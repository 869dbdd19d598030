/*
 * Holds one ShadowingSession; the constructor rejects null through Kotlin's parameter check,
 * naming "session".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionHolder extends SessionState {
    public final ShadowingSession session;

    public SessionHolder(ShadowingSession session) {
        super();
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
    }
}
