/*
 * Constant holder with no behavior: a Boolean.FALSE flag plus two fixed strings, a version and the
 * FIREPERF log tag.
 */
package app.perf.init;

public final class PerfConstants {
    public static final Boolean ENABLED = Boolean.FALSE;
    public static final String VERSION = "20.3.2";
    public static final String LOG_TAG = "FIREPERF";
}
