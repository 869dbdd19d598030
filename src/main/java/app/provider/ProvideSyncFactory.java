package app.provider;

import app.api.LuckySpinApi;

public final class ProvideSyncFactory implements hb.d_2 {
  public static LuckySpinApi provide(app.provider.RepositoryScope instance, Pe.u_2 retrofit) {
    // Creates LuckySpinApi from the given Pe.u_2 instance, passing it through hb.c_2.d.
    return hb.c_2.d(instance.luckySpinApi(retrofit));
  }
}
