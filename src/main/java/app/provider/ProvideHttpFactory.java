/*
 * Static Dagger provision method that asks the AppComponent for a ListeningRepository built on a
 * CallAdapterFactory. A null result throws a NullPointerException at provision time.
 */
package app.provider;

import app.adapters.CallAdapterFactory;
import app.domain.ListeningRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideHttpFactory implements Provider {
  public static ListeningRepository provide(app.provider.AppComponent instance,
      CallAdapterFactory callFactory) {
    // Builds ListeningRepository from the CallAdapterFactory, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.listeningRepository(callFactory));
  }
}
