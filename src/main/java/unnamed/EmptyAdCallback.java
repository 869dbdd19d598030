/*
 * Subclass of zzbtk that overrides zze and zzf with empty bodies, so the error code is ignored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbtk;

public final class EmptyAdCallback extends zzbtk {
    @Override
    public final void zze() {
    }

    @Override
    public final void zzf(int errorCode) {
    }
}
