/*
 * Static helpers for views and numbers. They compute a clamped whole-number percentage, switch a
 * view's system UI between visible and full-screen according to the running SDK level, and format
 * a millisecond duration as minutes and seconds.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public abstract class AndroidUtils {
   /**
    * Read once at class load and reused by setFullscreen to pick which flag set the device
    * supports.
    */
   public static final int SDK_VERSION;

   static {
      SDK_VERSION = Build.VERSION.SDK_INT;
   }

   /**
    * A zero or negative total gives 0. Otherwise value/total*100 is truncated and clamped to
    * 0..100, so 1 of 3 gives 33, 5 of 4 gives 100 and -1 of 4 gives 0.
    */
   public static int percent(long value, long total) {
      return Math.min(Math.max(0, total > 0L ? (int)((double)value * 1.0D / (double)total * 100.0D) : 0), 100);
   }

   /**
    * A null view is ignored. When hiding, KitKat and later get immersive flags that also hide
    * navigation, Jelly Bean up to KitKat hides the status bar and dims it, and older levels only
    * dim.
    */
   public static void setFullscreen(View view, boolean showSystemUi) {
      if (view != null) {
         if (showSystemUi) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
         } else {
            int sdkVersion = SDK_VERSION;
            if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
               view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                     | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
            } else if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
               view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
               view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
         }
      }

   }

   /**
    * Minutes are not capped at 60, so 3,725,000 ms gives "62:05". Seconds come from the remainder
    * within the minute. A zero or negative part prints as "00".
    */
   public static String formatTime(long millis) {
      StringBuilder builder = new StringBuilder();
      long minutes = millis / 60000L;
      long seconds = millis % 3600000L % 60000L / 1000L;
      if (minutes >= 10L) {
         builder.append(minutes);
      } else if (minutes > 0L) {
         builder.append(0).append(minutes);
      } else {
         builder.append("00");
      }

      builder.append(":");
      if (seconds >= 10L) {
         builder.append(seconds);
      } else if (seconds > 0L) {
         builder.append(0).append(seconds);
      } else {
         builder.append("00");
      }

      return builder.toString();
   }
}
