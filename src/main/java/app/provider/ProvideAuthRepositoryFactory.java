package app.provider;

import app.api.AuthApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideAuthRepositoryFactory implements Provider {
  public static AuthApi provide(app.provider.RepositoryScope instance, Pe.u_2 retrofit) {
    // Creates AuthApi from the shared Pe.u_2 instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.authApi(retrofit));
  }
}
