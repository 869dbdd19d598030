package app.provider;

import android.content.Context;

import app.prefs.LuckySpinPrefs;

public final class ProvidePrefsFactory implements hb.d_2 {
  public static LuckySpinPrefs provide(app.provider.AppComponent instance, Context context) {
    // Builds LuckySpinPrefs for the given context, passing it through hb.c_2.d.
    return hb.c_2.d(instance.luckySpinPrefs(context));
  }
}
