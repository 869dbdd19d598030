package app.provider;

import app.api.LuckySpinApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ProvideSyncFactory implements Provider {
  public static LuckySpinApi provide(app.provider.RepositoryScope instance, Retrofit retrofit) {
    // Creates LuckySpinApi from the given Retrofit instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideLuckySpinApi(retrofit));
  }
}
