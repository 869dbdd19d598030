package app.provider;

import app.api.CloudFunctionsApi;

public final class ProvideUserRepositoryFactory implements hb.d_2 {
  public static CloudFunctionsApi provide(app.provider.RepositoryScope instance,
      Pe.u_2 retrofit) {
    // Creates CloudFunctionsApi from the given Pe.u_2 instance, passing it through hb.c_2.d.
    return hb.c_2.d(instance.cloudFunctionsApi(retrofit));
  }
}
