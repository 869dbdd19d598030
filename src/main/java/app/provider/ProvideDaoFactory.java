package app.provider;

import app.domain.SettingRepository;

public final class ProvideDaoFactory implements hb.d_2 {
  public static SettingRepository provide(app.provider.AppComponent instance,
      app.repository.SettingRepositoryImpl impl) {
    // Exposes the SettingRepositoryImpl as SettingRepository, passing it through hb.c_2.d.
    return hb.c_2.d(instance.settingRepository(impl));
  }
}
