/*
 * Supplies the module's com.google.firebase.perf.config.a_2 as a Dagger Factory. get goes through
 * the static providePerfConfig, which asks the module afresh on every call and throws with the
 * quoted message on null. Nothing here caches the result.
 */
package app.perf.inject;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import di.NullChecks;

public final class PerfConfigFactory implements Factory<com.google.firebase.perf.config.a_2> {

    private final PerfModule module;

    public PerfConfigFactory(PerfModule module) {
        this.module = module;
    }

    public static PerfConfigFactory create(PerfModule module) {
        return new PerfConfigFactory(module);
    }

    public static com.google.firebase.perf.config.a_2 providePerfConfig(PerfModule instance) {
        return Preconditions.checkNotNull(
                instance.providePerfConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.google.firebase.perf.config.a_2 get() {
        return providePerfConfig(this.module);
    }
}
