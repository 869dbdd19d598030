/*
 * Supplies RemoteConfigManager as a Dagger Factory. get delegates to the static
 * provideRemoteConfigManager, which asks the module for the manager's getInstance result on every
 * call. It throws with the quoted message when that result is null.
 */
package app.perf.inject;

import dagger.internal.Preconditions;

import com.google.firebase.perf.config.RemoteConfigManager;

import dagger.internal.Factory;
import di.NullChecks;

public final class RemoteConfigManagerFactory implements Factory<RemoteConfigManager> {

    private final PerfModule module;

    public RemoteConfigManagerFactory(PerfModule module) {
        this.module = module;
    }

    public static RemoteConfigManagerFactory create(PerfModule module) {
        return new RemoteConfigManagerFactory(module);
    }

    /**
     * This static form lets a caller that already holds a module get the checked value without
     * building a factory.
     */
    public static RemoteConfigManager provideRemoteConfigManager(PerfModule instance) {
        return Preconditions.checkNotNull(
                instance.provideRemoteConfigManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RemoteConfigManager get() {
        return provideRemoteConfigManager(this.module);
    }
}
