package app.provider;

import app.api.SettingApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideLoggerFactory implements Provider {
  public static SettingApi provide(app.provider.RepositoryScope instance, Pe.u_2 retrofit) {
    // Creates SettingApi from the given Pe.u_2 instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.settingApi(retrofit));
  }
}
