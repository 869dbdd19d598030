package app.provider;

import app.retrofit.RetrofitBuilder;

public final class ProvideMapperFactory implements hb.d_2 {
  public static Pe.u_2 provide(app.provider.RepositoryScope instance,
      RetrofitBuilder retrofitBuilder) {
    // Builds a Pe.u_2 from the builder alone, without an HttpClient.
    return hb.c_2.d(instance.retrofit(retrofitBuilder));
  }
}
