/*
 * Supplies SessionManager as a Dagger Factory. get delegates to the static provideSessionManager,
 * which fetches the manager through the module on every call. A null result makes it throw with
 * the quoted message, so get never returns null.
 */
package app.perf.inject;

import dagger.internal.Preconditions;

import com.google.firebase.perf.session.SessionManager;

import dagger.internal.Factory;
import di.NullChecks;

public final class SessionManagerFactory implements Factory<SessionManager> {

    private final PerfModule module;

    public SessionManagerFactory(PerfModule module) {
        this.module = module;
    }

    public static SessionManagerFactory create(PerfModule module) {
        return new SessionManagerFactory(module);
    }

    public static SessionManager provideSessionManager(PerfModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SessionManager get() {
        return provideSessionManager(this.module);
    }
}
