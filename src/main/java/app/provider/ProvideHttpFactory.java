package app.provider;

import app.adapters.CallAdapterFactory;
import app.domain.ListeningRepository;

public final class ProvideHttpFactory implements hb.d_2 {
  public static ListeningRepository provide(app.provider.AppComponent instance,
      CallAdapterFactory callFactory) {
    // Builds ListeningRepository from the CallAdapterFactory, passing it through hb.c_2.d.
    return hb.c_2.d(instance.listeningRepository(callFactory));
  }
}
