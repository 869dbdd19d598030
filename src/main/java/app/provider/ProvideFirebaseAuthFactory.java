package app.provider;

import com.google.firebase.auth.FirebaseAuth;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideFirebaseAuthFactory implements Provider {
  public static FirebaseAuth provide(app.provider.AppScope instance) {
    // Passes the scope's FirebaseAuth instance through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.firebaseAuth());
  }
}
