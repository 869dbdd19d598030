package app.provider;

import app.domain.AuthRepository;

public final class ProvideRequestFactory implements hb.d_2 {
  public static AuthRepository provide(app.provider.AppComponent instance,
      app.repository.AuthRepositoryImpl impl) {
    // Exposes the AuthRepositoryImpl as AuthRepository, passing it through hb.c_2.d.
    return hb.c_2.d(instance.authRepository(impl));
  }
}
