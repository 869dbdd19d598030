package app.provider;

import app.domain.LuckySpinRepository;

public final class ProvideNetworkFactory implements hb.d_2 {
  public static LuckySpinRepository provide(app.provider.AppComponent instance,
      app.repository.LuckySpinRepositoryImpl impl) {
    // Exposes the LuckySpinRepositoryImpl as LuckySpinRepository, passing it through hb.c_2.d.
    return hb.c_2.d(instance.luckySpinRepository(impl));
  }
}
