/*
 * Static Dagger provision method that binds LuckySpinRepositoryImpl as LuckySpinRepository through
 * the AppComponent. The check turns a null binding into an immediate NullPointerException.
 */
package app.provider;

import app.domain.LuckySpinRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideNetworkFactory implements Provider {
  public static LuckySpinRepository provide(app.provider.AppComponent instance,
      app.repository.LuckySpinRepositoryImpl impl) {
    // Exposes the LuckySpinRepositoryImpl as LuckySpinRepository, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.luckySpinRepository(impl));
  }
}
