package app.provider;

import app.domain.PurchaseRepository2;

public final class ProvideClockFactory implements hb.d_2 {
  public static PurchaseRepository2 provide(app.provider.AppComponent instance) {
    // Passes the component's PurchaseRepository2 through hb.c_2.d before returning it.
    return hb.c_2.d(instance.purchaseRepository2());
  }
}
