/*
 * Static wrappers over android.os.Trace that begin and end named trace sections.
 */
package app.tracing;

import android.os.Trace;

public final class TraceSections {

    public static void beginSection(String word) {
        Trace.beginSection(word);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
