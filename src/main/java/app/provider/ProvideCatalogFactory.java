package app.provider;

import app.feature.EventPopupHandler;
import app.prefs.AppPrefs;

public final class ProvideCatalogFactory implements hb.d_2 {
  public static EventPopupHandler provide(app.provider.AppComponent instance, AppPrefs prefs) {
    // Builds EventPopupHandler over the supplied AppPrefs, passing it through hb.c_2.d.
    return hb.c_2.d(instance.eventPopupHandler(prefs));
  }
}
