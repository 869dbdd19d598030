/*
 * Reads Firebase Sessions settings from the app's manifest meta-data, loaded once when the object
 * is constructed. The settings are the sampling rate, the enabled flag and the restart timeout.
 * Each accessor returns null when its key is absent, so callers can tell "unset" from a real
 * value. evaluate does no work and returns Unit at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class SessionsMetaDataConfig implements ValueResolver {
   public final Bundle metaData;

   public SessionsMetaDataConfig(Context context) {
      try {
         Intrinsics.checkNotNullParameter(context, "appContext");
         // Flag 128 is PackageManager.GET_META_DATA; without it the metaData field of the
         // ApplicationInfo is not filled.
         Bundle appMetaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
         // metaData is null when the manifest declares no entries, and Bundle.EMPTY lets the
         // accessors skip null checks.
         this.metaData = appMetaData == null ? Bundle.EMPTY : appMetaData;
      } catch (Throwable thrown) {
         // Failures such as a missing package propagate unchanged, including checked exceptions,
         // so construction fails.
         throw rethrow(thrown);
      }
   }

   @Override
   public final Object evaluate(Continuation completion) {
      return kotlin.Unit.INSTANCE;
   }

   @Override
   public final Double asDouble() {
      BaseBundle bundle = this.metaData;
      if (bundle.containsKey("firebase_sessions_sampling_rate")) {
         return bundle.getDouble("firebase_sessions_sampling_rate");
      }
      return null;
   }

   @Override
   public final Boolean asBoolean() {
      BaseBundle bundle = this.metaData;
      if (bundle.containsKey("firebase_sessions_enabled")) {
         return bundle.getBoolean("firebase_sessions_enabled");
      }
      return null;
   }

   @Override
   public final Node2 asNode() {
      BaseBundle bundle = this.metaData;
      if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
         // The stored integer is read as seconds, so 1800 becomes a 30-minute duration.
         long duration = AppUtils4.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), TimeUnit2.SECONDS);
         return new Node2(duration);
      }
      return null;
   }

   // Rethrows any throwable, checked ones included, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
