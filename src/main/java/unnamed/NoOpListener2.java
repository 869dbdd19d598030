/*
 * Implements zzdhi with both callbacks, Q and y, left empty, so every notification is ignored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcch;
import com.google.android.gms.internal.ads.zzdhi;
import com.google.android.gms.internal.ads.zzfmb;

public final class NoOpListener2 implements zzdhi {

    @Override
    public final void Q(zzcch zzcch) {}

    @Override
    public final void y(zzfmb zzfmb) {}
}
