package unnamed;

import android.app.ActivityManager;

import java.util.List;

public abstract class ProcessExitReasonsHelper {

    /**
     * Returns up to maxNum recorded exit reasons for packageName; a pid of 0 matches all of its
     * processes.
     */
    public static List getHistoricalExitReasons(ActivityManager activityManager, String packageName, int maxNum) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, maxNum);
    }

}
