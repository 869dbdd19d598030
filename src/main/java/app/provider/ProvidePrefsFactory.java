package app.provider;

import android.content.Context;

import app.prefs.LuckySpinPrefs;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvidePrefsFactory implements Provider {
  public static LuckySpinPrefs provide(app.provider.AppComponent instance, Context context) {
    // Builds LuckySpinPrefs for the given context, passing it through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.luckySpinPrefs(context));
  }
}
