/*
 * Keeps a retry attempt count and the absolute time of the next allowed attempt. The wait doubles
 * with each attempt, starting from a base read from zzfy.v and capped by zzfy.w. The constructor
 * sets attempt to 1, so nextTime starts at the current time plus the base, or plus the cap if the
 * cap is smaller.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzpg;

public final class AppMeasurementBackoff {

    public final zzpg measurement;
    public int attempt;
    public long nextTime;

    public AppMeasurementBackoff(zzpg measurement) {
        this.measurement = measurement;
        this.attempt = 1;
        this.nextTime = computeNextUploadTime();
    }

    public final long computeNextUploadTime() {
        zzpg measurement = this.measurement;
        Preconditions.checkNotNull(measurement);
        long delay = ((Long) zzfy.v.a(null)).longValue();
        long maxDelay = ((Long) zzfy.w.a(null)).longValue();
        // Attempt n doubles the base n-1 times. With base 1000 and cap 6000, attempt 3 gives 4000.
        // Attempt 10 stops at 8000, the first value at or over the cap, and the min below clips it
        // to 6000. Breaking early also stops repeated doubling from overflowing the long.
        for (int i = 1; i < this.attempt; i++) {
            delay += delay;
            if (delay >= maxDelay) {
                break;
            }
        }
        long currentTimeMillis = measurement.n().currentTimeMillis();
        // The wait is added to wall-clock millis, so the result is an absolute time and not a
        // delay.
        return Math.min(delay, maxDelay) + currentTimeMillis;
    }
}
