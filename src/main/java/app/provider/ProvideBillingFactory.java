package app.provider;

import app.domain.BillingRepository;

public final class ProvideBillingFactory implements hb.d_2 {
  public static BillingRepository provide(app.provider.AppComponent instance,
      app.repository.BillingRepositoryImpl impl) {
    // Exposes the BillingRepositoryImpl as BillingRepository, passing it through hb.c_2.d.
    return hb.c_2.d(instance.billingRepository(impl));
  }
}
