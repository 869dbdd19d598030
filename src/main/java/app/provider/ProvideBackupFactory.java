package app.provider;

import unnamed.ContentApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideBackupFactory implements Provider {
  public static ContentApi provide(app.provider.RepositoryScope instance, Retrofit retrofit) {
    // Creates ContentApi from the given Retrofit instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.contentApi(retrofit));
  }
}
