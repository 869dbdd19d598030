package app.provider;

import android.content.Context;

import app.prefs.AppPrefs;

public final class ProvideContextStoreFactory implements hb.d_2 {
  public static AppPrefs provide(app.provider.AppComponent instance, Context context) {
    // Passes the component's AppPrefs for this context through hb.c_2.d.
    return hb.c_2.d(instance.appPrefs(context));
  }
}
