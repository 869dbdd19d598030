/*
 * Static Dagger provision method that binds BillingRepositoryImpl as BillingRepository through the
 * AppComponent. The check turns a null binding into an immediate NullPointerException.
 */
package app.provider;

import unnamed.BillingRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideBillingFactory implements Provider {
  public static BillingRepository provide(app.provider.AppComponent instance,
      app.repository.BillingRepositoryImpl impl) {
    // Exposes the BillingRepositoryImpl as BillingRepository, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.billingRepository(impl));
  }
}
