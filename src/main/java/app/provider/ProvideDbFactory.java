/*
 * Static Dagger provision method that binds KolReviewRepository as ReviewRepository through the
 * AppComponent. The check turns a null binding into an immediate NullPointerException.
 */
package app.provider;

import app.domain.ReviewRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideDbFactory implements Provider {
  public static ReviewRepository provide(app.provider.AppComponent instance,
      app.repository.KolReviewRepository impl) {
    // Exposes the KolReviewRepository as ReviewRepository, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.kolReviewRepository(impl));
  }
}
