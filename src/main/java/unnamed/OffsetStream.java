/*
 * Wraps another zzzm and moves calls through a fixed microsecond offset. a subtracts offsetUs from
 * the time before delegating. b adds offsetUs to field e of the zzjc, but only when the delegate
 * returns -4. zzc, zzd and zzg pass straight through.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzjc;
import com.google.android.gms.internal.ads.zzme;
import com.google.android.gms.internal.ads.zzzm;

public final class OffsetStream implements zzzm {
    public final long offsetUs;
    public final zzzm delegate;

    public OffsetStream(zzzm delegate, long offsetUs) {
        this.delegate = delegate;
        this.offsetUs = offsetUs;
    }

    @Override
    public final int a(long timeUs) {
        // Example: with offsetUs 1000, a(5000) reaches the delegate as a(4000).
        return this.delegate.a(timeUs - offsetUs);
    }

    @Override
    public final int b(zzme zzmeVar, zzjc zzjcVar, int flags) {
        int result = this.delegate.b(zzmeVar, zzjcVar, flags);
        // Shift the timestamp of a read buffer back into this stream's timeline
        if (result == -4) {
            zzjcVar.e += this.offsetUs;
            return -4;
        }
        return result;
    }

    @Override
    public final boolean zzc() {
        return this.delegate.zzc();
    }

    @Override
    public final void zzd() {
        this.delegate.zzd();
    }

    @Override
    public final int zzg() {
        return this.delegate.zzg();
    }
}
