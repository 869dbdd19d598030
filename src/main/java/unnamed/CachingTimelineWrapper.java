/*
 * Wraps a timeline and adjusts each period it hands out. d fetches the period from the wrapped
 * timeline, fills the one window kept for the wrapper's lifetime for that period's index c at
 * position 0, and lets that window's b() decide how the period is changed.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbd;
import com.google.android.gms.internal.ads.zzbe;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzxg;

import java.util.Objects;

public final class CachingTimelineWrapper extends zzxg {

    public final zzbe window;

    public CachingTimelineWrapper(TimelineOwner timelineContent, zzbf timeline) {
        super(timeline);
        Objects.requireNonNull(timelineContent);
        this.window = new zzbe();
    }

    @Override
    public final zzbd d(int periodIndex, zzbd period, boolean setIds) {
        zzbd result = this.b.d(periodIndex, period, setIds);
        // When b() is true, result is reset from period's fields a to d plus true; otherwise only
        // result.e is set.
        if (this.b.b(result.c, this.window, 0L).b()) {
            com.google.android.gms.internal.ads.zzc defaultState = com.google.android.gms.internal.ads.zzc.b;
            result.a(period.a, period.b, period.c, period.d, true);
        } else {
            result.e = true;
        }
        return result;
    }
}
