/*
 * Static wrappers over platform async tracing; a section begun with a cookie and name ends with
 * the same pair.
 */
package unnamed;

import android.os.Trace;

public abstract class AsyncTrace {
    public static void beginAsyncTrace(int cookie, String name) {
        Trace.beginAsyncSection(name, cookie);
    }

    public static void endAsyncTrace(int cookie, String name) {
        Trace.endAsyncSection(name, cookie);
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
