/*
 * Captures device memory once at construction: it keeps the JVM Runtime and fills an
 * ActivityManager.MemoryInfo from the "activity" system service. It never refreshes the snapshot.
 * The static block calls PerfLogger.d().
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryInfoProbe {

    public final Runtime runtime = Runtime.getRuntime();
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;


    public MemoryInfoProbe(Context context) {
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.memoryInfo = new ActivityManager.MemoryInfo();
        this.activityManager.getMemoryInfo(this.memoryInfo);
    }

    static {
        PerfLogger.d();
    }
}
