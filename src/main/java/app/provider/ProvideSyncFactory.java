package app.provider;

import app.api.LuckySpinApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideSyncFactory implements Provider {
  public static LuckySpinApi provide(app.provider.RepositoryScope instance, Pe.u_2 retrofit) {
    // Creates LuckySpinApi from the given Pe.u_2 instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.luckySpinApi(retrofit));
  }
}
