/*
 * Holds four dependencies passed in at construction and returns them as given, with no null check
 * here. It also returns three objects fetched from static accessors on each call. The factory
 * classes in this package each call one of these methods and reject a null result.
 */
package app.perf.inject;

import sixCardIds.RemoteOptions;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public class PerfModule {
    private final core.AppConfig firebaseApp;
    private final gauges.GaugeManager installations;
    private final provider.ValueProvider<com.google.firebase.remoteconfig.c_2> remoteConfigProvider;
    private final provider.ValueProvider<RemoteOptions> transportProvider;

    public PerfModule(final core.AppConfig firebaseApp,
                      final gauges.GaugeManager installations,
                      final provider.ValueProvider<com.google.firebase.remoteconfig.c_2> remoteConfigProvider,
                      final provider.ValueProvider<RemoteOptions> transportProvider) {

        this.firebaseApp = firebaseApp;
        this.installations = installations;
        this.remoteConfigProvider = remoteConfigProvider;
        this.transportProvider = transportProvider;
    }

    /**
     * Nothing is cached: each call asks a_2.g() again.
     */
    com.google.firebase.perf.config.a_2 providePerfConfig() {
        return com.google.firebase.perf.config.a_2.g();
    }

    /**
     * Unlike the stored values, this and provideSessionManager come from getInstance accessors and
     * not from constructor arguments.
     */
    RemoteConfigManager provideRemoteConfigManager() {
        return RemoteConfigManager.getInstance();
    }

    SessionManager provideSessionManager() {
        return SessionManager.getInstance();
    }

    core.AppConfig provideFirebaseApp() {
        return firebaseApp;
    }

    gauges.GaugeManager provideInstallations() {
        return installations;
    }

    /**
     * Hands back the provider wrapper itself, so whoever asks for it decides when to read the
     * value.
     */
    provider.ValueProvider<com.google.firebase.remoteconfig.c_2> provideRemoteConfigProvider() {
        return remoteConfigProvider;
    }

    provider.ValueProvider<RemoteOptions> provideTransportProvider() {
        return transportProvider;
    }
}
