package app.provider;

import app.network.ApiService;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideLocalStoreFactory implements Provider {
  public static ApiService provide(app.provider.RepositoryScope instance, Retrofit retrofit) {
    // Creates ApiService from the given Retrofit instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.apiService(retrofit));
  }
}
