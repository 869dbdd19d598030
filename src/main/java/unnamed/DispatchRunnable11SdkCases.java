package unnamed;

import android.util.Log;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/** Kind 18 of {@link DispatchRunnable11}: Crashlytics' rate-limited report queue (RateLimitedTransport), library/SDK code the
 * shrinker merged into it; only CrashlyticsController built it, and nothing builds that. Kept as it stood; left out of the build. */
final class DispatchRunnable11SdkCases {
    // from DispatchRunnable11, public void run(...)
    public void run() {
        switch (opcode) {
            case 18: {
                RateLimitedTransport transport = (RateLimitedTransport) this.thirdArg;
                CrashReport report = (CrashReport) this.firstArg;
                // The report is handed on before the wait, so the delay spaces out the next
                // report, not this one.
                transport.sendReport(report, (TaskCompletionSource) this.secondArg);
                ((AtomicInteger) transport.onDemandCounter.droppedCount).set(0);
                // The per-report delay comes from the rate. At 10 reports per minute it is 6000
                // ms, and with retryBase 2 and step 3 the total is 8 × 6000 = 48000 ms. The total
                // never exceeds 3.6E06 ms, one hour.
                double delayForBatch = 60000.0 / transport.ratePerMinute;
                double totalDelay = Math.min(3.6E06, Math.pow(transport.retryBase, transport.calcStep()) * delayForBatch);
                // Locale.US keeps the decimal point as a dot in the log line whatever the device
                // locale.
                String msg = "Delay for: " + String.format(Locale.US, "%.2f", totalDelay / 1000.0D) + " s for report: " + report.sessionId;
                // Level 3 is Log.DEBUG. The message is built either way, but it is logged only
                // when that tag is loggable at debug level.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", msg, null);
                }

                try {
                    // Blocks the thread running this task for the whole delay. An interrupt ends
                    // the wait early, and the method then returns normally.
                    Thread.sleep((long) totalDelay);
                } catch (InterruptedException e) {
                }

                return;
            }
        }
    }
}
