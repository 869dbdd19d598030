/*
 * Builds a zzui object for a target and executor from an options object. options.f chooses the
 * value given to qlh: either zzadf.a() or the static zzadf.c. That value and options.b go into a
 * new qlh, which zzui receives with the converted options.a, options.c, the call options and a new
 * lmh. INSTANCE is the one shared object, and a() does nothing.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzadf;
import com.google.android.gms.internal.measurement.zzafc;
import com.google.android.gms.internal.measurement.zzru;
import com.google.android.gms.internal.measurement.zzui;
import com.google.android.gms.internal.measurement.zzuw;

import java.util.concurrent.Executor;

public final class ChannelFactory2 extends zzuw {
    public static final ChannelFactory2 INSTANCE = new ChannelFactory2();

    @Override
    public final zzui b(ukh options, String target, Executor executor, zzru callOptions) {
        zzadf credentials;
        // Only options.f decides the value: zzadf.a() when it is true, zzadf.c when it is false.
        if (options.f) {
            credentials = zzadf.a();
        } else {
            zzadf fallback = zzadf.b;
            int ignored = o3g.a;
            credentials = zzadf.c;
        }
        zzafc source = options.b;
        qlh factory = new qlh(source, credentials);
        return new zzui(target, jy4.d(options.a), factory, executor, callOptions, options.c, new lmh());
    }

    @Override
    public final void a() {
    }
}
