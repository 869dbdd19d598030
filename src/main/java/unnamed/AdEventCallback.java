/*
 * Adapts an AdEventOwner to a zzeb callback. The kind fixed at construction picks which zzaz
 * method each incoming event reaches, so one class serves several event kinds.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaz;
import com.google.android.gms.internal.ads.zzbn;
import com.google.android.gms.internal.ads.zzeb;

public final class AdEventCallback implements zzeb {
    public final int kind;
    public final AdEventOwner owner;

    public AdEventCallback(AdEventOwner adEventOwner, int i) {
        this.kind = i;
        this.owner = adEventOwner;
    }

    @Override // com.google.android.gms.internal.ads.zzeb
    public final void zza_5(Object obj) {
        // Kind 0 calls zzd and kind 1 calls zzj. Any other value passes the owner's adUnit to e.
        // In every branch the argument must be a zzaz, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                int i = AdsConstants.VERSION;
                zzaz zzazVar = (zzaz) obj;
                AdEventOwner adEventOwner = this.owner;
                zzbn zzbnVar = adEventOwner.holder.adRequest;
                zzazVar.zzd();
                return;
            case 1:
                int i2 = AdsConstants.VERSION;
                zzaz zzazVar2 = (zzaz) obj;
                AdEventOwner adEventOwner2 = this.owner;
                boolean z = adEventOwner2.visible;
                zzazVar2.zzj();
                return;
            default:
                int i3 = AdsConstants.VERSION;
                ((zzaz) obj).e(this.owner.adUnit);
                return;
        }
    }
}
