/*
 * One-argument callback over a shadowing session. Mode 0 closes the session and then fires its
 * onClosed callback; any other mode resumes it. The argument is ignored and Unit is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShadowingSessionAction implements Function1 {

    public final int mode;
    public final SessionController2 session;

    public ShadowingSessionAction(SessionController2 session, int mode) {
        this.mode = mode;
        this.session = session;
    }

    @Override
    public final Object invoke(Object unit) {
        switch (this.mode) {
            case 0:
                this.session.close();
                ((SessionCallback) this.session.onClosed).invoke();
                break;
            default:
                this.session.resume();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

}
