package app.provider;

import app.domain.PurchaseRepository;

public final class ProvideCacheFactory implements hb.d_2 {
  public static PurchaseRepository provide(app.provider.AppComponent instance,
      app.repository.PurchaseRepositoryImpl impl) {
    // Exposes the PurchaseRepositoryImpl as PurchaseRepository, passing it through hb.c_2.d.
    return hb.c_2.d(instance.purchaseRepository(impl));
  }
}
