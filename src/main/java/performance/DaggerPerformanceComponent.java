/*
 * Component that builds FirebasePerformance from providers created out of one PerfModule. The
 * constructor is private, so a component comes only from Builder.build. setAppModule takes a
 * non-null module, build rejects a missing one, and the constructor then wires every provider once
 * in initialize. getPerformance asks the final provider on each call.
 */
package performance;

import dagger.internal.Preconditions;

import app.perf.inject.FirebaseAppFactory;
import app.perf.inject.InstallationsFactory;
import app.perf.inject.PerfConfigFactory;
import app.perf.inject.PerfModule;
import app.perf.inject.RemoteConfigManagerFactory;
import app.perf.inject.RemoteConfigProviderFactory;
import app.perf.inject.SessionManagerFactory;
import app.perf.inject.TransportProviderFactory;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.FirebasePerformance_Factory;
import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import injection.CachingProvider;

import installations.GaugeManager;

import javax.inject.Provider;

import unnamed.AppConfig;

import providers.ValueProvider;

import transport.RemoteOptions;

public final class DaggerPerformanceComponent implements PerformanceComponent {
  private Provider<AppConfig> appConfigProvider;

  private Provider<ValueProvider<RemoteConfigComponent>> remoteConfigProvider;

  private Provider<GaugeManager> gaugeManagerProvider;

  private Provider<ValueProvider<RemoteOptions>> remoteOptionsProvider;

  private Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private Provider<ConfigResolver> configResolverProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<FirebasePerformance> performanceProvider;

  private DaggerPerformanceComponent(PerfModule appModule) {
    initialize(appModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PerfModule appModule) {
    this.appConfigProvider = FirebaseAppFactory.create(appModule);
    this.remoteConfigProvider = RemoteConfigProviderFactory.create(appModule);
    this.gaugeManagerProvider = InstallationsFactory.create(appModule);
    this.remoteOptionsProvider = TransportProviderFactory.create(appModule);
    this.remoteConfigManagerProvider = RemoteConfigManagerFactory.create(appModule);
    this.configResolverProvider = PerfConfigFactory.create(appModule);
    this.sessionManagerProvider = SessionManagerFactory.create(appModule);
    // Only this provider is wrapped with CachingProvider.of; the others are used exactly as their
    // factories return them.
    this.performanceProvider = CachingProvider.of(FirebasePerformance_Factory.create(
        appConfigProvider,
        remoteConfigProvider,
        gaugeManagerProvider,
        remoteOptionsProvider,
        remoteConfigManagerProvider,
        configResolverProvider,
        sessionManagerProvider));
  }

  @Override
  public FirebasePerformance getPerformance() {
    return performanceProvider.get();
  }

  public static final class Builder {
    private PerfModule appModule;

    private Builder() {
    }

    public PerformanceComponent build() {
      // Throws if setAppModule was never called, so a component is not built without a module.
      Preconditions.checkBuilderRequirement(appModule, PerfModule.class);
      return new DaggerPerformanceComponent(appModule);
    }

    public Builder setAppModule(PerfModule appModule) {
      // Null is rejected here, when the module is set, rather than later at build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
