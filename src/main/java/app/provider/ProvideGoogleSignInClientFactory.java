package app.provider;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class ProvideGoogleSignInClientFactory implements hb.d_2 {
  public static GoogleSignInClient provide(app.provider.ServiceScope instance, Context context,
      GoogleSignInOptions options) {
    // Builds the sign-in client from the given options, so the options provider must be resolvable
    // first.
    return hb.c_2.d(instance.googleSignInClient(context, options));
  }
}
