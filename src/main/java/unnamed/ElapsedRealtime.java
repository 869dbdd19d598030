package unnamed;

import android.os.SystemClock;

public abstract class ElapsedRealtime {
    public static final int DEFAULT_VALUE;
    public static final double NANOS_TO_MILLIS;

    static {
        DEFAULT_VALUE = 0;
        // This equals 1e-6, for example 2,500,000 ns times it is 2.5 ms.
        NANOS_TO_MILLIS = 1d / Math.pow(10d, 6d);
    }

    /**
     * Returns the number of milliseconds elapsed since the given reference time, measured with
     * {@linkplain SystemClock#elapsedRealtimeNanos}.
     */
    public static double elapsedMillisSince(long nanoTime) {
        // A reference time later than now gives a negative result.
        return (SystemClock.elapsedRealtimeNanos() - nanoTime) * NANOS_TO_MILLIS;
    }
}
