/*
 * Reads display dimensions in pixels from the default display, and returns 0 when no Context is
 * given.
 */
package app.analytics;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenMetrics {


    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        }

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // getRealMetrics overwrites what getMetrics filled in, so the height is the full display,
        // including system decoration areas.
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);


        return displayMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context){
        if (context == null) return 0;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();

        // The width comes from getMetrics alone, which excludes decoration areas, unlike the
        // height above.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        return displayMetrics.widthPixels;
    }
}
