/*
 * Static Dagger provision method that asks the AppComponent for a LoadSettingsUseCase over a
 * SettingRepository. A null result fails at once with a NullPointerException instead of reaching
 * consumers.
 */
package app.provider;

import app.settings.usecase.LoadSettingsUseCase;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideAnalyticsFactory implements Provider {
  public static LoadSettingsUseCase provide(app.provider.AppComponent instance,
      app.domain.SettingRepository settingRepository) {
    // Builds LoadSettingsUseCase over the bound SettingRepository, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.loadSettingsUseCase(settingRepository));
  }
}
