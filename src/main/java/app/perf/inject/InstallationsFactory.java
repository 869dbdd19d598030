/*
 * Supplies a PerfModule's gauges.GaugeManager as a Dagger Factory. get calls the static
 * provideInstallations, which reads the module's stored value and rejects a null with the quoted
 * message. A missing value therefore fails at lookup time instead of later.
 */
package app.perf.inject;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class InstallationsFactory implements Factory<gauges.GaugeManager> {

    private final PerfModule module;

    public InstallationsFactory(PerfModule module) {
        this.module = module;
    }

    public static InstallationsFactory create(PerfModule module) {
        return new InstallationsFactory(module);
    }

    public static gauges.GaugeManager provideInstallations(PerfModule instance) {
        return Preconditions.checkNotNull(
                instance.provideInstallations(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public gauges.GaugeManager get() {
        return provideInstallations(this.module);
    }
}
