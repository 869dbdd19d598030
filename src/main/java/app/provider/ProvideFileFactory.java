package app.provider;

import app.api.PurchaseApi;

public final class ProvideFileFactory implements hb.d_2 {
  public static PurchaseApi provide(app.provider.RepositoryScope instance, Pe.u_2 retrofit) {
    // Creates PurchaseApi from the given Pe.u_2 instance, passing it through hb.c_2.d.
    return hb.c_2.d(instance.purchaseApi(retrofit));
  }
}
