package app.provider;

import domain.PurchaseRepository2;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideClockFactory implements Provider {
  public static PurchaseRepository2 provide(app.provider.AppComponent instance) {
    // Passes the component's PurchaseRepository2 through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.purchaseRepository2());
  }
}
