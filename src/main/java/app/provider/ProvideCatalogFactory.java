package app.provider;

import app.feature.EventPopupHandler;
import app.analytics.AppPrefs;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideCatalogFactory implements Provider {
  public static EventPopupHandler provide(app.provider.AppComponent instance, AppPrefs prefs) {
    // Builds EventPopupHandler over the supplied AppPrefs, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.eventPopupHandler(prefs));
  }
}
