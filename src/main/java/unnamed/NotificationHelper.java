package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import androidx.core.app.NotificationCompat;

import java.util.HashSet;

public final class NotificationHelper
{
   public final Context context;
   public final NotificationManager manager;
   public static final Object packageLock;
   public static String lastEnabledListeners;
   public static HashSet packages;
   public static final Object sideChannelLock;
   public static f79 sideChannelManager;

   public NotificationHelper(Context context) {
      this.context = context;
      this.manager = (NotificationManager)context.getSystemService("notification");
   }

   // Routes the notification through the side channel when its extras ask for it.
   public final void notifyWithSideChannel(Notification notification, int id) {
      NotificationManager manager = this.manager;
      BaseBundle extras = NotificationCompat.getExtras(notification);
      if(extras != null && extras.getBoolean("android.support.useSideChannel")) {
         NotificationInfo notificationInfo = new NotificationInfo(this.context.getPackageName(), id, notification);
         synchronized(sideChannelLock) {
            // Created lazily under the lock. The application context keeps it from holding a
            // shorter-lived context.
            if(sideChannelManager == null) {
               sideChannelManager = new f79(this.context.getApplicationContext());
            }

            sideChannelManager.e(notificationInfo);
         }

         // After handing off to the side channel, any notification already shown with this id is
         // cancelled.
         manager.cancel(null, id);
      } else {
         manager.notify(null, id, notification);
      }

   }

   static {

      packageLock = new Object();
      lastEnabledListeners = null;
      packages = new HashSet();
      sideChannelLock = new Object();
   }

}
