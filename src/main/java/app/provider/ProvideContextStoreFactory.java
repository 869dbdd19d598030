/*
 * Static Dagger provision method that obtains AppPrefs for a Context from the AppComponent. The
 * check turns a null result into an immediate NullPointerException.
 */
package app.provider;

import android.content.Context;

import app.analytics.AppPrefs;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideContextStoreFactory implements Provider {
  public static AppPrefs provide(app.provider.AppComponent instance, Context context) {
    // Passes the component's AppPrefs for this context through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.appPrefs(context));
  }
}
