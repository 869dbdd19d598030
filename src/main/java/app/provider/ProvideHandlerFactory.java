/*
 * Static Dagger provision method that binds HomeRepositoryImpl as ChemStoryRepository through the
 * AppComponent. The check turns a null binding into an immediate NullPointerException.
 */
package app.provider;

import app.domain.ChemStoryRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideHandlerFactory implements Provider {
  public static ChemStoryRepository provide(app.provider.AppComponent instance,
      app.repository.HomeRepositoryImpl impl) {
    // Exposes the HomeRepositoryImpl as ChemStoryRepository, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.chemStoryRepository(impl));
  }
}
