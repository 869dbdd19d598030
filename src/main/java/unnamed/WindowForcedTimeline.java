/*
 * Wraps a zzbf timeline and forwards window and period lookups to the inherited b, then sets i on
 * each returned window and e on each returned period to true.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbd;
import com.google.android.gms.internal.ads.zzbe;
import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzxg;

public final class WindowForcedTimeline extends zzxg
{
    @Override
    public final zzbe b(final int index, final zzbe window, final long offset) {
        // The window passed in is filled by b, changed in place and returned as the same instance.
        b.b(index, window, offset);
        window.i = true;
        return window;
    }
    
    @Override
    public final zzbd d(final int index, final zzbd period, final boolean flag) {
        b.d(index, period, flag);
        period.e = true;
        return period;
    }

    public WindowForcedTimeline(final zzbf timeline) {
        super(timeline);
    }
}
