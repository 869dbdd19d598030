package app.provider;

import app.api.SettingApi;

public final class ProvideLoggerFactory implements hb.d_2 {
  public static SettingApi provide(app.provider.RepositoryScope instance, Pe.u_2 retrofit) {
    // Creates SettingApi from the given Pe.u_2 instance, passing it through hb.c_2.d.
    return hb.c_2.d(instance.settingApi(retrofit));
  }
}
