package app.provider;

import app.settings.usecase.UpdateSettingUseCase;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Static Dagger provision method that asks the AppComponent for an UpdateSettingUseCase over a
 * SettingRepository. A null result fails at once with a NullPointerException instead of reaching
 * consumers.
 */
public final class ProvideTrackerFactory implements Provider {
  public static UpdateSettingUseCase provide(app.provider.AppComponent instance,
      app.domain.SettingRepository settingRepository) {
    // Builds UpdateSettingUseCase over the bound SettingRepository, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.updateSettingUseCase(settingRepository));
  }
}
