package app.provider;

import app.api.CloudFunctionsApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideUserRepositoryFactory implements Provider {
  public static CloudFunctionsApi provide(app.provider.RepositoryScope instance,
      Retrofit retrofit) {
    // Creates CloudFunctionsApi from the given Retrofit instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.cloudFunctionsApi(retrofit));
  }
}
