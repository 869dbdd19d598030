package app.provider;

import app.api.AuthApi;

public final class ProvideAuthRepositoryFactory implements hb.d_2 {
  public static AuthApi provide(app.provider.RepositoryScope instance, Pe.u_2 retrofit) {
    // Creates AuthApi from the shared Pe.u_2 instance, passing it through hb.c_2.d.
    return hb.c_2.d(instance.authApi(retrofit));
  }
}
