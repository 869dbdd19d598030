package app.provider;

import app.http.HttpClient;
import app.retrofit.RetrofitBuilder;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideConverterFactory implements Provider {
  public static Retrofit provide(app.provider.RepositoryScope instance,
      RetrofitBuilder retrofitBuilder, HttpClient httpClient) {
    // Builds a second Retrofit variant that uses the supplied HttpClient, unlike the builder-only
    // one.
    return Preconditions.checkNotNullFromProvides(instance.retrofitWithClient(retrofitBuilder, httpClient));
  }
}
