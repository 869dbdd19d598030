/*
 * Runnable that casts the owner Countdown's target to zzfjt and calls zzg on one of two fields,
 * picked by the kind given at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfjt;

public final class AdsNotifyRunnable implements Runnable {
    public final int kind;
    public final Countdown owner;

    public AdsNotifyRunnable(Countdown countdown, int i) {
        this.kind = i;
        this.owner = countdown;
    }

    @Override
    public final void run() {
        // Kind 0 uses field e; any other value uses field d.
        switch (this.kind) {
            case 0:
                ((zzfjt) this.owner.target).e.zzg();
                return;
            default:
                ((zzfjt) this.owner.target).d.zzg();
                return;
        }
    }
}
