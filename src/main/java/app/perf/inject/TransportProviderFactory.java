/*
 * Supplies the module's provider of RemoteOptions as a Dagger Factory. get calls the static
 * provideTransportProvider, which returns the wrapper given to the module's constructor. It throws
 * with the quoted message when that wrapper is null. The value inside the wrapper is never read
 * here.
 */
package app.perf.inject;

import dagger.internal.Preconditions;

import sixCardIds.RemoteOptions;

import dagger.internal.Factory;

public final class TransportProviderFactory implements Factory<provider.ValueProvider<RemoteOptions>> {

    private final PerfModule module;

    public TransportProviderFactory(PerfModule module) {
        this.module = module;
    }

    public static TransportProviderFactory create(PerfModule module) {
        return new TransportProviderFactory(module);
    }

    public static provider.ValueProvider<RemoteOptions> provideTransportProvider(PerfModule instance) {
        return Preconditions.checkNotNull(
                instance.provideTransportProvider(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public provider.ValueProvider<RemoteOptions> get() {
        return provideTransportProvider(this.module);
    }
}
