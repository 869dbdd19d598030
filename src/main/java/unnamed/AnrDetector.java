/*
 * Reports an application-not-responding state of this app: reportAnr asks ActivityManager for
 * processes in an error state and keeps entries for this app's uid. For each one it captures the
 * main thread's stack as a JSON array of frame strings and sends it through BackgroundFactory. The
 * static lastStack is shared across calls so that the same stack is not sent twice in a row.
 * CrashShield can switch the whole check off and absorbs any failure it raises.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.ActivityManager;
import android.os.Looper;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

public abstract class AnrDetector {
    public static final int uid = android.os.Process.myUid();
    public static final ScheduledExecutorService executor =
            Executors.newSingleThreadScheduledExecutor();
    /**
     * Stack of the last report sent; it is replaced only when a new report goes out.
     */
    public static String lastStack = "";
    public static final InitTask2 stateHelper = new InitTask2(0);

    public static final void reportAnr(final ActivityManager activityManager) {
        if (CrashShield.isDisabled(AnrDetector.class)) {
            return;
        }
        try {
            Iterable processesInErrorState = activityManager.getProcessesInErrorState();
            // A null result means no process is in an error state, so there is nothing to report.
            if (processesInErrorState == null) {
                return;
            }

            for (ActivityManager.ProcessErrorStateInfo e :
                    (Iterable<ActivityManager.ProcessErrorStateInfo>) processesInErrorState) {
                // condition 2 is NOT_RESPONDING; only report our own process
                if (e.condition == 2 && e.uid == uid) {
                    Thread mainThread = Looper.getMainLooper().getThread();
                    Intrinsics.checkNotNull(mainThread, "getMainLooper().thread");
                    StackTraceElement[] stackTrace = mainThread.getStackTrace();
                    JSONArray trace = new JSONArray();
                    Intrinsics.checkNotNull(stackTrace, "stackTrace");
                    for (StackTraceElement element : stackTrace) {
                        trace.put(element.toString());
                    }
                    String stackStr = trace.toString();
                    if (!Intrinsics.areEqual(stackStr, lastStack)
                            && RuntimeChecks.isThreadBlocked(mainThread)) {
                        lastStack = stackStr;
                        BackgroundFactory.create(e.shortMsg, stackStr).send();
                    }
                }
            }
        } catch (Throwable e) {
            CrashShield.handle(AnrDetector.class, e);
        }
    }
}
