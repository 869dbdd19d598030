package app.provider;

import app.http.HttpClient;
import app.retrofit.RetrofitBuilder;

public final class ProvideConverterFactory implements hb.d_2 {
  public static Pe.u_2 provide(app.provider.RepositoryScope instance,
      RetrofitBuilder retrofitBuilder, HttpClient httpClient) {
    // Builds a second Pe.u_2 variant that uses the supplied HttpClient, unlike the builder-only
    // one.
    return hb.c_2.d(instance.retrofitWithClient(retrofitBuilder, httpClient));
  }
}
