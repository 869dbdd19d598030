/*
 * Supplies the module's provider of com.google.firebase.remoteconfig.c_2 as a Dagger Factory. get
 * calls the static provideRemoteConfigProvider, which returns the provider wrapper stored in the
 * module. It throws with the quoted message if that wrapper is null. The wrapper is passed on
 * without being read.
 */
package app.perf.inject;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RemoteConfigProviderFactory implements Factory<provider.ValueProvider<com.google.firebase.remoteconfig.c_2>> {

    private final PerfModule module;

    public RemoteConfigProviderFactory(PerfModule module) {
        this.module = module;
    }

    public static RemoteConfigProviderFactory create(PerfModule module) {
        return new RemoteConfigProviderFactory(module);
    }

    public static provider.ValueProvider<com.google.firebase.remoteconfig.c_2> provideRemoteConfigProvider(PerfModule instance) {
        return Preconditions.checkNotNull(
                instance.provideRemoteConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public provider.ValueProvider<com.google.firebase.remoteconfig.c_2> get() {
        return provideRemoteConfigProvider(this.module);
    }
}
