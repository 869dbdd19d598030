/*
 * Builds three zzipe providers from the context, zzj, clock and zzcfd, each first wrapped with
 * zzipg.a, and exposes one zzcew through a(). The userSignals provider is built first because
 * bidSignals wraps that same instance through zzcex. a() pairs the clock with the object that
 * userSignals yields.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.zzj;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.zzcet;
import com.google.android.gms.internal.ads.zzcev;
import com.google.android.gms.internal.ads.zzcew;
import com.google.android.gms.internal.ads.zzcex;
import com.google.android.gms.internal.ads.zzcfd;
import com.google.android.gms.internal.ads.zzcfe;
import com.google.android.gms.internal.ads.zzcfk;
import com.google.android.gms.internal.ads.zzipe;
import com.google.android.gms.internal.ads.zzipg;

public final class AdsSignalsProvider extends zzcfe
{
    public final Clock clock;

    public final zzipe contextSignals;
    public final zzipe userSignals;
    public final zzipe bidSignals;

    public AdsSignalsProvider(final Context context, final Clock clock, final zzj zzj, final zzcfd zzcfd) {
        this.clock = clock;
        final zzipg contextInstance = zzipg.a(context);
        // The one wrapped zzj instance is reused for both contextSignals and userSignals.
        final zzipg utilInstance = zzipg.a(zzj);
        this.contextSignals = zzipe.a(new zzcet(contextInstance, utilInstance));
        final zzipg clockInstance = zzipg.a(clock);
        final zzipg configInstance = zzipg.a(zzcfd);
        this.userSignals = zzipe.a(new zzcev(clockInstance, utilInstance, configInstance));
        // bidSignals gets this.userSignals itself, so it must be assigned after userSignals and
        // both share one provider object.
        this.bidSignals = zzipe.a(new zzcfk(contextInstance, new zzcex(this.userSignals, clockInstance)));
    }

    @Override
    public final zzcew a() {
        // The cast assumes userSignals.zzb() returns a SignalsCollector; any other type throws
        // ClassCastException.
        final SignalsCollector collector = (SignalsCollector) this.userSignals.zzb();
        return new zzcew(this.clock, collector);
    }
}
