/*
 * Static helpers that write to the FIAM.Display log tag. Debug and info lines appear only when
 * that tag is loggable at their level, while errors are always written.
 */
package app.grid;

import android.util.Log;

public class DisplayLog {

    public static void logDebug(String message) {
        if (android.util.Log.isLoggable("FIAM.Display", Log.DEBUG)) {
            Log.d("FIAM.Display", message);
        }
    }

    public static void logBanner(String message) {
        // For example, logBanner("start") logs ============ start ============ at debug level.
        logDebug("============ " + message + " ============");
    }

    public static void logValue(String label, float value) {
        logDebug(label + ": " + value);
    }

    public static void logPoint(String label, float x, float y) {
        // For example, logPoint("tap", 1.0f, 2.5f) logs tap: (1.0, 2.5).
        logDebug(label + ": (" + x + ", " + y + ")");
    }

    public static void logError(String message) {
        Log.e("FIAM.Display", message);
    }

    public static void logInfo(String message) {
        if (android.util.Log.isLoggable("FIAM.Display", Log.INFO)) {
            Log.i("FIAM.Display", message);
        }
    }
}
