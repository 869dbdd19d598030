/*
 * Keeps a first-in-first-out list of entries and drops those at the head once they have aged past
 * maxAgeMs, counting each drop in stats.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzfoh;
import com.google.android.gms.internal.ads.zzfov;

import java.util.LinkedList;

public final class ExpiringQueue {

    public final LinkedList pending = new LinkedList<>();
    public final int maxSize;
    public final int maxAgeMs;
    public final RetryCounter stats;

    public ExpiringQueue(int maxSize, int maxAgeMs) {
        this.maxSize = maxSize;
        this.maxAgeMs = maxAgeMs;
        stats = new RetryCounter(1);
    }

    public final void evictExpired() {
        while (true) {
            if (pending.isEmpty()) {
                return;
            }
            // The loop stops at the first head younger than maxAgeMs. With maxAgeMs 5000 at time
            // 10000, a head d of 4000 (age 6000) is removed, and a next d of 6000 (age 4000) ends
            // the loop.
            zzfoh first = (zzfoh) pending.getFirst();
            if (zzt.zzk().currentTimeMillis() - first.d < maxAgeMs) {
                break;
            }

            RetryCounter counter = stats;
            ++counter.count;
            zzfov totals = (zzfov) counter.payload;
            ++totals.b;
            pending.remove();
        }

    }
}
