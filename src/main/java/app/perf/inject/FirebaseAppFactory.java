/*
 * Supplies a PerfModule's core.AppConfig as a Dagger Factory. get delegates to the static
 * provideFirebaseApp, which calls the module and throws with the quoted message if the result is
 * null. As a result, get never returns null.
 */
package app.perf.inject;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class FirebaseAppFactory implements Factory<core.AppConfig> {

    private final PerfModule module;

    public FirebaseAppFactory(PerfModule module) {
        this.module = module;
    }

    public static FirebaseAppFactory create(PerfModule module) {
        return new FirebaseAppFactory(module);
    }

    public static core.AppConfig provideFirebaseApp(PerfModule instance) {
        return Preconditions.checkNotNull(
                instance.provideFirebaseApp(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public core.AppConfig get() {
        return provideFirebaseApp(this.module);
    }
}
