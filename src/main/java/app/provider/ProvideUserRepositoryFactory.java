package app.provider;

import app.api.CloudFunctionsApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideUserRepositoryFactory implements Provider {
  public static CloudFunctionsApi provide(app.provider.RepositoryScope instance,
      Pe.u_2 retrofit) {
    // Creates CloudFunctionsApi from the given Pe.u_2 instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.cloudFunctionsApi(retrofit));
  }
}
