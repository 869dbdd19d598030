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
         case 0:
            // Only kind 0 also skips null or blank names. The other kinds pass screenName through
            // without checking it.
            if (!activity.isFinishing() && screenName != null && !screenName.trim().isEmpty()) {
               AnalyticsUtils.logAnalyticsEvent("screen_view", "screen_name", screenName);
            }
            return;
         case 1:
            {
               int mode = ScreenViewConfig.mode;
               if (!activity.isFinishing()) {
                  AnalyticsUtils.logAnalyticsEvent("screen_view", "screen_name", screenName);
               }
               return;
            }
         default:
            if (!activity.isFinishing()) {
               AnalyticsUtils.logAnalyticsEvent("screen_view", "screen_name", screenName);
            }
            return;
      }
   }
}
