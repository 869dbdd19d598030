package app.provider;

import com.google.firebase.auth.FirebaseAuth;

public final class ProvideFirebaseAuthFactory implements hb.d_2 {
  public static FirebaseAuth provide(app.provider.AppScope instance) {
    // Passes the scope's FirebaseAuth instance through hb.c_2.d before returning it.
    return hb.c_2.d(instance.firebaseAuth());
  }
}
