package app.provider;

import com.google.firebase.firestore.FirebaseFirestore;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProvideFirestoreFactory implements Provider {
  public static FirebaseFirestore provide(app.provider.AppScope instance) {
    // Passes the scope's FirebaseFirestore instance through Preconditions.checkNotNullFromProvides before returning it.
    return Preconditions.checkNotNullFromProvides(instance.firestore());
  }
}
