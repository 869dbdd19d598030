/*
 * Predicate over ApplicationExitInfo values that accepts an exit when either of two reason checks
 * matches, and rejects every other exit.
 */
package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

public final class ExitReasonFilter implements Predicate {
    @Override
    public final boolean test(Object obj) {
        boolean isOom;
        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) obj;
        boolean isSignalKill = true;
        // Reason 3 matches only when a description is present and contains "OOM".
        if (applicationExitInfo.getReason() != 3 || applicationExitInfo.getDescription() == null || !applicationExitInfo.getDescription().contains("OOM")) {
            isOom = false;
        } else {
            isOom = true;
        }
        // Reason 2 matches only when the exit status equals SIGKILL; any other reason or status
        // leaves this flag false.
        if (applicationExitInfo.getReason() != 2 || applicationExitInfo.getStatus() != OsConstants.SIGKILL) {
            isSignalKill = false;
        }
        if (isOom || isSignalKill) {
            return true;
        }
        return false;
    }
}
