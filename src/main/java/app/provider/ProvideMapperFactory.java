package app.provider;

import app.retrofit.RetrofitBuilder;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideMapperFactory implements Provider {
  public static Retrofit provide(app.provider.RepositoryScope instance,
      RetrofitBuilder retrofitBuilder) {
    // Builds a Retrofit from the builder alone, without an HttpClient.
    return Preconditions.checkNotNullFromProvides(instance.retrofit(retrofitBuilder));
  }
}
