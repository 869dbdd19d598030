/*
 * Keeps an IBinder in a public mutable field and returns it from asBinder; it is null until
 * someone sets it.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements au5 {
   public IBinder binder;

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
