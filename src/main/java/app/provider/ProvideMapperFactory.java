package app.provider;

import app.retrofit.RetrofitBuilder;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideMapperFactory implements Provider {
  public static Pe.u_2 provide(app.provider.RepositoryScope instance,
      RetrofitBuilder retrofitBuilder) {
    // Builds a Pe.u_2 from the builder alone, without an HttpClient.
    return Preconditions.checkNotNullFromProvides(instance.retrofit(retrofitBuilder));
  }
}
