package app.provider;

import app.settings.usecase.LoadSettingsUseCase;

public final class ProvideAnalyticsFactory implements hb.d_2 {
  public static LoadSettingsUseCase provide(app.provider.AppComponent instance,
      app.domain.SettingRepository settingRepository) {
    // Builds LoadSettingsUseCase over the bound SettingRepository, passing it through hb.c_2.d.
    return hb.c_2.d(instance.loadSettingsUseCase(settingRepository));
  }
}
