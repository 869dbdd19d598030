package app.provider;

import app.settings.usecase.UpdateSettingUseCase;

public final class ProvideTrackerFactory implements hb.d_2 {
  public static UpdateSettingUseCase provide(app.provider.AppComponent instance,
      app.domain.SettingRepository settingRepository) {
    // Builds UpdateSettingUseCase over the bound SettingRepository, passing it through hb.c_2.d.
    return hb.c_2.d(instance.updateSettingUseCase(settingRepository));
  }
}
