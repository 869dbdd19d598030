package app.provider;

import app.api.RemoteApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideRemoteStoreFactory implements Provider {
  public static RemoteApi provide(app.provider.RepositoryScope instance, Pe.u_2 retrofit) {
    // Creates RemoteApi from the given Pe.u_2 instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.remoteApi(retrofit));
  }
}
