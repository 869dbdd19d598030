/*
 * Takes System.nanoTime once at class initialization and reports the nanoseconds that have passed
 * since then.
 */
package unnamed;

public abstract class ElapsedTimer implements SourceProvider {
    public static final int reserved;
    public static final long startNanos;

    static {
        reserved = 0;
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
