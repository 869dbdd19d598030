package app.provider;

import app.api.RemoteApi;

public final class ProvideRemoteStoreFactory implements hb.d_2 {
  public static RemoteApi provide(app.provider.RepositoryScope instance, Pe.u_2 retrofit) {
    // Creates RemoteApi from the given Pe.u_2 instance, passing it through hb.c_2.d.
    return hb.c_2.d(instance.remoteApi(retrofit));
  }
}
