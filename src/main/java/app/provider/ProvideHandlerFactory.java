package app.provider;

import app.domain.ChemStoryRepository;

public final class ProvideHandlerFactory implements hb.d_2 {
  public static ChemStoryRepository provide(app.provider.AppComponent instance,
      app.repository.HomeRepositoryImpl impl) {
    // Exposes the HomeRepositoryImpl as ChemStoryRepository, passing it through hb.c_2.d.
    return hb.c_2.d(instance.chemStoryRepository(impl));
  }
}
