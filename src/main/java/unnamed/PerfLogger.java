/*
 * A process-wide logger whose output goes to Android's Log under the tag "FirebasePerformance".
 * Every method does nothing until enabled is set to true, and it is false when the object is
 * built. getInstance creates the single instance lazily with double-checked locking. The
 * constructor also fetches or creates the shared Channel instance under its own lock.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    public boolean enabled;
    public final Channel logger;

    public static volatile PerfLogger instance;

    public PerfLogger() {
        this.enabled = false;
        Channel channel;
        // The Channel.class lock makes sure that concurrent constructors share one Channel.
        synchronized (Channel.class) {
            if (Channel.instance == null) {
                Channel.instance = new Channel();
            }
            channel = Channel.instance;
        }
        this.logger = channel;
    }

    public static PerfLogger getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads from both creating one. volatile makes sure other threads see
        // the finished object.
        if (null == instance) {
            synchronized (PerfLogger.class) {
                if (null == instance) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void debug(String message) {
        if (this.enabled) {
            Log.d("FirebasePerformance", message);
        }
    }

    public final void debugFormatted(String message, Object... args) {
        if (this.enabled) {
            // Locale.ENGLISH keeps number formatting the same on every device. String.format runs
            // only when logging is enabled, so a bad pattern throws only then.
            Log.d("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
        }
    }

    public final void error(String message, Object... args) {
        if (this.enabled) {
            Log.e("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
        }
    }

    public final void info(String message, Object... args) {
        if (this.enabled) {
            Log.i("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
        }
    }

    public final void warn(String message) {
        if (this.enabled) {
            Log.w("FirebasePerformance", message);
        }
    }

    public final void warnFormatted(String message, Object... args) {
        if (this.enabled) {
            Log.w("FirebasePerformance", String.format(Locale.ENGLISH, message, args));
        }
    }
}
