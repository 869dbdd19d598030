/*
 * Clock source that reports time since boot in nanoseconds, taken from the nanosecond counter when
 * clockType is 0 and otherwise from the millisecond counter scaled up.
 */
package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock extends ClockSource {
    public final int clockType;

    public ElapsedRealtimeClock(int clockType) {
        super();
        this.clockType = clockType;
    }

    @Override
    public final long nowNanos() {
        long milli;
        switch (clockType) {
            case 0:
                milli = SystemClock.elapsedRealtimeNanos();
                break;
            // Any non-zero clockType scales milliseconds, so the value moves in steps of 1,000,000
            // ns; e.g. 1,500 ms becomes 1,500,000,000 ns.
            default:
                milli = SystemClock.elapsedRealtime() * 1000000;
                break;
        }
        return milli;
    }
}
