package app.provider;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class ProvideGoogleSignInOptionsFactory implements hb.d_2 {
  public static GoogleSignInOptions provide(app.provider.ServiceScope instance, Context context) {
    // Builds the Google sign-in options from the context, passing them through hb.c_2.d.
    return hb.c_2.d(instance.googleSignInOptions(context));
  }
}
