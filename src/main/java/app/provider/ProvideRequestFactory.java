/*
 * Static Dagger provision method that binds AuthRepositoryImpl as AuthRepository through the
 * AppComponent. The check turns a null binding into an immediate NullPointerException.
 */
package app.provider;

import app.domain.AuthRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideRequestFactory implements Provider {
  public static AuthRepository provide(app.provider.AppComponent instance,
      app.repository.AuthRepositoryImpl impl) {
    // Exposes the AuthRepositoryImpl as AuthRepository, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.authRepository(impl));
  }
}
