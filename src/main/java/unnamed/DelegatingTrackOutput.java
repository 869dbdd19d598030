/*
 * Forwards every track-output call to one of two sinks: the zzzl given at construction or a
 * private zzagl. The sink is chosen on each call from useFallback, which starts false, so flipping
 * the flag redirects all later writes without rebuilding the object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzagl;
import com.google.android.gms.internal.ads.zzahe;
import com.google.android.gms.internal.ads.zzahz;
import com.google.android.gms.internal.ads.zzaia;
import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zzj;
import com.google.android.gms.internal.ads.zzzl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DelegatingTrackOutput extends zzahe {
    public final zzagl fallbackOutput;
    public final zzzl outputTrack;
    public final AtomicBoolean useFallback;

    public DelegatingTrackOutput(zzzl trackOutput) {
        // The same track is also passed to the superclass.
        super(trackOutput);
        this.outputTrack = trackOutput;
        this.fallbackOutput = new zzagl();
        this.useFallback = new AtomicBoolean(false);
    }

    /**
     * The AtomicBoolean is read anew on each call, so a flip from any thread applies to the very
     * next call.
     */
    public final zzaia currentOutput() {
        return this.useFallback.get() ? this.fallbackOutput : this.outputTrack;
    }

    @Override
    public final void b(int i, zzey buffer) {
        currentOutput().b(i, buffer);
    }

    @Override
    public final int c(zzj input, int i, boolean z) {
        return currentOutput().c(input, i, z);
    }

    @Override
    public final int d(zzj input, int i, boolean z) {
        return currentOutput().d(input, i, z);
    }

    @Override
    public final void e(long j, int i, int i2, int i3, zzahz cryptoData) {
        currentOutput().e(j, i, i2, i3, cryptoData);
    }

    @Override
    public final void g(zzey buffer, int i, int i2) {
        currentOutput().g(buffer, i, i2);
    }
}
