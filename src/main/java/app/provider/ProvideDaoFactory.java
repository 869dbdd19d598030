/*
 * Static Dagger provision method that binds SettingRepositoryImpl as SettingRepository through the
 * AppComponent. The check turns a null binding into an immediate NullPointerException.
 */
package app.provider;

import app.domain.SettingRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideDaoFactory implements Provider {
  public static SettingRepository provide(app.provider.AppComponent instance,
      app.repository.SettingRepositoryImpl impl) {
    // Exposes the SettingRepositoryImpl as SettingRepository, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.settingRepository(impl));
  }
}
