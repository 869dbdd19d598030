package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.HashSet;

public final class NotificationHelper
{
   public final Context context;
   public final NotificationManager manager;
   public static final Object packageLock;
   public static String lastEnabledListeners;
   public static HashSet packages;
   public static final Object sideChannelLock;

   public NotificationHelper(Context context) {
      this.context = context;
      this.manager = (NotificationManager)context.getSystemService("notification");
   }

   // Routes the notification through the side channel when its extras ask for it.
   public final void notifyWithSideChannel(Notification notification, int id) {
      NotificationManager manager = this.manager;
      BaseBundle extras = NotificationCompat.getExtras(notification);
      if(extras != null && extras.getBoolean("android.support.useSideChannel")) {
         // The side channel is androidx's own (NotificationManagerCompat's side-channel manager and
         // notify task, private to the library): NotificationManagerCompat hands the notification to
         // it and cancels any notification already shown with this id.
         NotificationManagerCompat.from(this.context).notify(null, id, notification);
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
