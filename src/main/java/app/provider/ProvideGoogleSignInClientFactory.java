/*
 * Static Dagger provision method that builds a GoogleSignInClient from a Context and
 * GoogleSignInOptions by way of the ServiceScope. A null client throws a NullPointerException at
 * provision time.
 */
package app.provider;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideGoogleSignInClientFactory implements Provider {
  public static GoogleSignInClient provide(app.provider.ServiceScope instance, Context context,
      GoogleSignInOptions options) {
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInClient(context, options));
  }
}
