package app.provider;

import app.api.RemoteApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideRemoteStoreFactory implements Provider {
  public static RemoteApi provide(app.provider.RepositoryScope instance, Retrofit retrofit) {
    // Creates RemoteApi from the given Retrofit instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.remoteApi(retrofit));
  }
}
