package app.provider;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideGoogleSignInOptionsFactory implements Provider {
  public static GoogleSignInOptions provide(app.provider.ServiceScope instance, Context context) {
    // Builds the Google sign-in options from the context, passing them through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleSignInOptions(context));
  }
}
