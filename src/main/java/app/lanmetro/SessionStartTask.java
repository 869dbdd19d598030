/*
 * Runnable that captures a Firebase Performance SessionManager, a Context and a PerfSession, and
 * when run passes all three to the static SessionManager.b, so the call can be deferred or handed
 * to an executor.
 */
package app.lanmetro;

import android.content.Context;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;

public final class SessionStartTask implements Runnable {
    public final SessionManager sessionManager;
    public final Context context;
    public final PerfSession lanmeTro;

    public SessionStartTask(SessionManager sessionManager, Context context, PerfSession lanmeTro) {
        this.sessionManager = sessionManager;
        this.context = context;
        this.lanmeTro = lanmeTro;
    }

    @Override
    public final void run() {
        SessionManager.b(this.sessionManager, this.context, this.lanmeTro);
    }
}
