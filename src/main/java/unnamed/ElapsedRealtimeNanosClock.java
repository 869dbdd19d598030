/*
 * Implements zzbl's a() as SystemClock.elapsedRealtimeNanos(), the nanoseconds since boot,
 * including time spent in deep sleep.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.play_billing.zzbl;

public final class ElapsedRealtimeNanosClock extends zzbl {
    @Override
    public final long a() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
