package app.provider;

import app.api.SettingApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideLoggerFactory implements Provider {
  public static SettingApi provide(app.provider.RepositoryScope instance, Retrofit retrofit) {
    // Creates SettingApi from the given Retrofit instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.settingApi(retrofit));
  }
}
