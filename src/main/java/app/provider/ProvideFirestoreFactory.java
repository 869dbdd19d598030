package app.provider;

import com.google.firebase.firestore.FirebaseFirestore;

public final class ProvideFirestoreFactory implements hb.d_2 {
  public static FirebaseFirestore provide(app.provider.AppScope instance) {
    // Passes the scope's FirebaseFirestore instance through hb.c_2.d before returning it.
    return hb.c_2.d(instance.firestore());
  }
}
