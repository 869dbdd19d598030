/*
 * Binder base for the receiver service. asReceiverService returns the local implementation when
 * the binder belongs to the same process; otherwise it wraps the binder in a PpmlReceiverProxy
 * that forwards calls to it.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class ReceiverServiceStub extends Binder implements ReceiverInterface {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }

   public ReceiverServiceStub() {   }

   public static ReceiverInterface asReceiverService(IBinder binder) {
      // A null binder throws here.
      IInterface localInterface = binder.queryLocalInterface("com.facebook.ppml.receiver.IReceiverService");
      if (localInterface != null && localInterface instanceof ReceiverInterface) {
         return (ReceiverInterface) localInterface;
      }
      PpmlReceiverProxy proxy = new PpmlReceiverProxy();
      proxy.remote = binder;
      return proxy;
   }

}
