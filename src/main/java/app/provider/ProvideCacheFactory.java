/*
 * Static Dagger provision method that binds PurchaseRepositoryImpl as PurchaseRepository through
 * the AppComponent. The check turns a null binding into an immediate NullPointerException.
 */
package app.provider;

import app.domain.PurchaseRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideCacheFactory implements Provider {
  public static PurchaseRepository provide(app.provider.AppComponent instance,
      app.repository.PurchaseRepositoryImpl impl) {
    // Exposes the PurchaseRepositoryImpl as PurchaseRepository, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.purchaseRepository(impl));
  }
}
