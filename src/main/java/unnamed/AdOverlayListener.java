/*
 * Implements zzaa for the zzbrg held in adView. zza ignores its flag, and zzb passes its int
 * unchanged to adView.j. The constructor rejects a null adView.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzaa;
import com.google.android.gms.internal.ads.zzbrg;

import java.util.Objects;

public final class AdOverlayListener implements zzaa {
    public final zzbrg adView;

    public AdOverlayListener(zzbrg adView) {
        Objects.requireNonNull(adView);
        this.adView = adView;
    }

    @Override
    public final void zza(boolean z) {
    }

    @Override
    public final void zzb(int i) {
        this.adView.j(i);
    }
}
