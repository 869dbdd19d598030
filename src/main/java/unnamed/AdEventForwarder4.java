/*
 * Forwards each of the three overridden callbacks to the delegate's c field cast to zzeos: the zze
 * argument goes to r, zze() goes to zzj, and zzf passes its string to X2 with 0 first.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbxp;
import com.google.android.gms.internal.ads.zzeng;
import com.google.android.gms.internal.ads.zzeos;

public final class AdEventForwarder4 extends zzbxp {
    public final zzeng delegate;

    public AdEventForwarder4(zzeng zzeng) {
        this.delegate = zzeng;
    }

    @Override
    public final void a(com.google.android.gms.ads.internal.client.zze zze) {
        ((zzeos) this.delegate.c).r(zze);
    }

    @Override
    public final void zze() {
        ((zzeos) this.delegate.c).zzj();
    }

    @Override
    public final void zzf(String str) {
        ((zzeos) this.delegate.c).X2(0, str);
    }
}
