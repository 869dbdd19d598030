/*
 * Boolean callback that, when the result is false or force is set, passes the stored payload (as a
 * JSON string), notification id, label, time and force flag to com.onesignal.u.b.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class DelayedNotificationTask implements BooleanResultCallback {
   public final boolean force;
   public final JSONObject payload;
   public final Context context;
   public final int notificationId;
   public final String label;
   public final long time;

   public DelayedNotificationTask(boolean force, JSONObject payload, Context context, int notificationId, String label, long time) {
      this.force = force;
      this.payload = payload;
      this.context = context;
      this.notificationId = notificationId;
      this.label = label;
      this.time = time;
   }

   @Override
   public final void onResult(boolean result) {
      // A true result does nothing unless force is set.
      if (this.force || !result) {
         com.onesignal.u.b(this.context, JsonHelper.toJsonString(this.payload), this.notificationId, this.label, this.time, this.force);
         if (this.force) {
            // After a forced call the calling thread sleeps 100 ms; an interrupt is only printed
            // and is not rethrown.
            try {
               Thread.sleep(100L);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }
         }
      }
   }
}
