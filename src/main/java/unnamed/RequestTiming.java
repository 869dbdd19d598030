/*
 * Pairs a request with fixed start and end times; elapsed is the only field that can change after
 * construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzav;

public final class RequestTiming {
    public long elapsed;
    public final zzav request;
    public final long startTime;
    public final long endTime;

    public RequestTiming(zzav request, long startTime, long endTime) {
        this.request = request;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
