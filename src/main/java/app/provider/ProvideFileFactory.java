package app.provider;

import app.network.PurchaseApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideFileFactory implements Provider {
  public static PurchaseApi provide(app.provider.RepositoryScope instance, Retrofit retrofit) {
    // Creates PurchaseApi from the given Retrofit instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.purchaseApi(retrofit));
  }
}
