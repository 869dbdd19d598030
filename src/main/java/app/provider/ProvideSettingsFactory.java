package app.provider;

import app.domain.AuthRepository2;

public final class ProvideSettingsFactory implements hb.d_2 {
  public static AuthRepository2 provide(app.provider.AppComponent instance) {
    // Passes the component's AuthRepository2 through hb.c_2.d before handing it to the graph.
    return hb.c_2.d(instance.authRepository2());
  }
}
