package app.provider;

import app.domain.ReviewRepository;

public final class ProvideDbFactory implements hb.d_2 {
  public static ReviewRepository provide(app.provider.AppComponent instance,
      app.repository.KolReviewRepository impl) {
    // Exposes the KolReviewRepository as ReviewRepository, passing it through hb.c_2.d.
    return hb.c_2.d(instance.kolReviewRepository(impl));
  }
}
