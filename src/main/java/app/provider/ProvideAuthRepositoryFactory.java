package app.provider;

import unnamed.AuthApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideAuthRepositoryFactory implements Provider {
  public static AuthApi provide(app.provider.RepositoryScope instance, Retrofit retrofit) {
    // Creates AuthApi from the shared Retrofit instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.authApi(retrofit));
  }
}
