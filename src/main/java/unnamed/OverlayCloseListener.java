/*
 * Implements zzad so that zzl always ends in a call to l0 on a zzdfj. Kinds 0 and 1 cast target to
 * zzdfj directly, while any other kind reaches it through the c field of a zzdxs target.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzad;
import com.google.android.gms.internal.ads.zzdfj;
import com.google.android.gms.internal.ads.zzdxs;

public final class OverlayCloseListener implements zzad {
    public final int kind;
    public final Object target;

    public OverlayCloseListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.google.android.gms.ads.internal.overlay.zzad
    public final void zzl() {
        switch (this.kind) {
            case 0:
                ((zzdfj) this.target).l0();
                return;
            case 1:
                ((zzdfj) this.target).l0();
                return;
            default:
                ((zzdxs) this.target).c.l0();
                return;
        }
    }
}
