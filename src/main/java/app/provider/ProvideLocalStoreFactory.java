package app.provider;

import app.network.ApiService;

public final class ProvideLocalStoreFactory implements hb.d_2 {
  public static ApiService provide(app.provider.RepositoryScope instance, Pe.u_2 retrofit) {
    // Creates ApiService from the given Pe.u_2 instance, passing it through hb.c_2.d.
    return hb.c_2.d(instance.apiService(retrofit));
  }
}
