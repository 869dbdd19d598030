/*
 * An uncaught-exception hook that passes the throwable to the ad SDK reporter first and then hands
 * it to the handler it replaced. Both values of mode run the same steps.
 */
package unnamed;

import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.internal.ads.zzcbc;

public final class CrashReportingHandler implements Thread.UncaughtExceptionHandler {
    /**
     * The handler installed before this one; it may be null.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final zzcbc reporter;
    public final int mode;

    public CrashReportingHandler(zzcbc reporter, Thread.UncaughtExceptionHandler uncaughtExceptionHandler, int mode) {
        this.mode = mode;
        this.defaultHandler = uncaughtExceptionHandler;
        this.reporter = reporter;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        switch (mode) {
            case 0: {
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
                try {
                    // A failure to report is logged and otherwise swallowed, so the crash still
                    // reaches the previous handler below.
                    this.reporter.g(throwable);
                } catch (Throwable reportError) {
                    try {
                        // If the log call also throws, the previous handler still gets the
                        // original crash before the logging error propagates.
                        zzo.zzf("AdMob exception reporter failed reporting the exception.");
                    } catch (Throwable logError) {
                        if (uncaughtExceptionHandler != null) {
                            uncaughtExceptionHandler.uncaughtException(thread, throwable);
                        }
                        // The logging error, not the crash, is what leaves this method in that
                        // case.
                        throw logError;
                    }
                }
                // With a null previous handler, the method returns after reporting and calls
                // nothing else.
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, throwable);
                }
                return;
            }
            default: {
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
                try {
                    this.reporter.g(throwable);
                } catch (Throwable reportError) {
                    try {
                        zzo.zzf("AdMob exception reporter failed reporting the exception.");
                    } catch (Throwable logError) {
                        if (uncaughtExceptionHandler != null) {
                            uncaughtExceptionHandler.uncaughtException(thread, throwable);
                        }
                        throw logError;
                    }
                }
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, throwable);
                }
                return;
            }
        }
    }

}
