package app.provider;

import app.api.ContentApi;

public final class ProvideBackupFactory implements hb.d_2 {
  public static ContentApi provide(app.provider.RepositoryScope instance, Pe.u_2 retrofit) {
    // Creates ContentApi from the given Pe.u_2 instance, passing it through hb.c_2.d.
    return hb.c_2.d(instance.contentApi(retrofit));
  }
}
