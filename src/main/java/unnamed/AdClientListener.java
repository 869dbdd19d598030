/*
 * Ads client callback holding an int variant fixed at construction; the zze override receives an
 * error value and reads that variant.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzdj;

public final class AdClientListener extends zzdj {
    public final int variant;

    public AdClientListener(int variant) {
        this.variant = variant;
    }

    private final void notifyLoaded(com.google.android.gms.ads.internal.client.zze error) {
    }

    private final void notifyClicked(com.google.android.gms.ads.internal.client.zze error) {
    }

    @Override
    public final void zze(com.google.android.gms.ads.internal.client.zze error) {
        int variant = this.variant;
    }
}
