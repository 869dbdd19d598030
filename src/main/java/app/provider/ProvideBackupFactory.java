package app.provider;

import app.api.ContentApi;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideBackupFactory implements Provider {
  public static ContentApi provide(app.provider.RepositoryScope instance, Pe.u_2 retrofit) {
    // Creates ContentApi from the given Pe.u_2 instance, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.contentApi(retrofit));
  }
}
