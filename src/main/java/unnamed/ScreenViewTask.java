package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Logs a "screen_view" analytics event for screenName, but skips it when the activity is already
 * finishing.
 */
public final class ScreenViewTask implements Runnable {
   public final int kind;
   public final FragmentActivity activity;
   public final String screenName;

   public ScreenViewTask(FragmentActivity activity, String screenName, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.screenName = screenName;
   }

   @Override
   public final void run() {
      String screenName = this.screenName;
      Activity activity = this.activity;
      switch (this.kind) {
         // Kinds 0, 1: no caller builds them; no construction in the build or the group passes them; moved to ScreenViewTaskCases.
         default:
            if (!activity.isFinishing()) {
               app.analytics.AppUtils.logAnalyticsEvent("screen_view", "screen_name", screenName);
            }
            return;
      }
   }
}
