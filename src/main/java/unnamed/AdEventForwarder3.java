/*
 * Implements zzdew.P() by calling o0() on whatever owner.zzP() returns, and does nothing when that
 * result is null. The constructor stores index and P() switches on it, but every branch runs the
 * same null check and call, so each index value behaves the same way.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcly;
import com.google.android.gms.internal.ads.zzdew;

public final class AdEventForwarder3 implements zzdew {
    public final int index;
    public final zzcly owner;

    public AdEventForwarder3(zzcly zzcly, int i) {
        this.index = i;
        this.owner = zzcly;
    }

    @Override
    public final void P() {
        switch (this.index) {
            case 0:
                // zzP() is called once for the null check and again for the call itself, so a null
                // from the first call means o0() is never reached.
                if (this.owner.zzP() != null) {
                    this.owner.zzP().o0();
                    return;
                }
                return;
            case 1:
                if (this.owner.zzP() != null) {
                    this.owner.zzP().o0();
                    return;
                }
                return;
            case 2:
                if (this.owner.zzP() != null) {
                    this.owner.zzP().o0();
                    return;
                }
                return;
            default:
                if (this.owner.zzP() != null) {
                    this.owner.zzP().o0();
                    return;
                }
                return;
        }
    }
}
