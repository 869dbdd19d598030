package app.provider;

import app.network.ApiService;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideLocalStoreFactory implements Provider {
  public static ApiService provide(app.provider.RepositoryScope instance, Pe.u_2 retrofit) {
    // Creates ApiService from the given Pe.u_2 instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.apiService(retrofit));
  }
}
