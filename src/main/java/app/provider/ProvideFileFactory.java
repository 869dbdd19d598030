package app.provider;

import app.api.PurchaseApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideFileFactory implements Provider {
  public static PurchaseApi provide(app.provider.RepositoryScope instance, Pe.u_2 retrofit) {
    // Creates PurchaseApi from the given Pe.u_2 instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.purchaseApi(retrofit));
  }
}
