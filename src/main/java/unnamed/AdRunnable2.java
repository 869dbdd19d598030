/*
 * Runs one of two actions on the stored target, chosen by kind: kind 0 hands a new zzefo built
 * with 3 to the target's zza, and any other kind calls zzg through the target's f field cast to
 * zzevk.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzefo;
import com.google.android.gms.internal.ads.zzevk;

public final class AdRunnable2 implements Runnable {
    public final int kind;
    public final gr target;

    public AdRunnable2(gr target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        gr owner = this.target;
        switch (i) {
            case 0:
                zzefo error = new zzefo(3);
                owner.zza(error);
                return;
            default:
                ((zzevk) owner.f).d.b.zzg();
                return;
        }
    }
}
