/*
 * Implements DataSourceFactory2 by picking a delegate anew on every call rather than once in the
 * constructor, so whatever select returns at call time receives the call. Both methods pick the
 * same way, with the same key, from the same local and backend pair.
 */
package unnamed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every learn-settings call to whichever source config.select returns for the key
 * "learn_settings", given the local source and the sync backend.
 */
public final class LearnSettingsRepositoryRouter implements DataSourceFactory2 {

    public final DefaultBackendFactory local;
    public final SettingsRepositoryImpl backend;
    public final SyncKeyFilter config;

    public LearnSettingsRepositoryRouter(DefaultBackendFactory local, SettingsRepositoryImpl backend, SyncKeyFilter config) {
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(backend, "backend");
        Intrinsics.checkNotNullParameter(config, "config");
        this.local = local;
        this.backend = backend;
        this.config = config;
    }

    @Override
    public final Single getDefaultSource() {
        // A ClassCastException is thrown here if select returns something that is not a
        // DataSourceFactory2.
        return ((DataSourceFactory2) this.config.select(this.local, this.backend, "learn_settings")).getDefaultSource();
    }

    @Override
    public final Completable createSource(LearnSettings config) {
        // The parameter config holds the settings to store, while this.config is the selector,
        // which it shadows.
        Intrinsics.checkNotNullParameter(config, "config");
        return ((DataSourceFactory2) this.config.select(this.local, this.backend, "learn_settings")).createSource(config);
    }
}
