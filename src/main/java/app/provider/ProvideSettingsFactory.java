package app.provider;

import app.domain.AuthRepository2;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideSettingsFactory implements Provider {
  public static AuthRepository2 provide(app.provider.AppComponent instance) {
    // Passes the component's AuthRepository2 through Preconditions.checkNotNullFromProvides before handing it to the graph.
    return Preconditions.checkNotNullFromProvides(instance.authRepository2());
  }
}
