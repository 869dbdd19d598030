/*
 * Reports true only when the wrapped g15 has a session id and m() or l() is above zero, or p() is
 * true together with o().l().
 */
package unnamed;

public final class ActiveSessionPredicate extends nz9 {
    public final g15 session;


    public ActiveSessionPredicate(g15 session) {
        this.session = session;
    }

    @Override
    public final boolean a() {
        g15 session = this.session;
        return session.hasSessionId() && (session.m() > 0 || session.l() > 0 || session.p() && session.o().l());
    }
}
