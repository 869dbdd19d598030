/*
 * Wraps another zzzo and forwards each overridden call to it unchanged, returning its result. The
 * given list is also kept in the sources field after conversion by zzgzb.z.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgzb;
import com.google.android.gms.internal.ads.zzmi;
import com.google.android.gms.internal.ads.zzzo;

import java.util.List;

public final class DelegatingSampleStream implements zzzo {
    public final zzzo delegate;
    public final zzgzb sources;

    public DelegatingSampleStream(zzzo delegate, List list) {
        this.delegate = delegate;
        // The list is converted once, here. None of the forwarding methods in this class read it.
        this.sources = zzgzb.z(list);
    }

    @Override
    public final void a(long j) {
        this.delegate.a(j);
    }

    @Override
    public final boolean e(zzmi info) {
        return this.delegate.e(info);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override
    public final long zzc() {
        return this.delegate.zzc();
    }

    @Override
    public final boolean zze() {
        return this.delegate.zze();
    }
}
