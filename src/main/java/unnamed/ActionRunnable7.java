/*
 * Runs one of five calls on the b member of a zzafe target, chosen by an action code fixed when
 * the object is built. The (zzafe, long, int) constructor always selects code 1, the (zzafe,
 * String, long, long) constructor always selects code 0, and the (zzafe, Object, int) constructor
 * takes its code from its last argument.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzafe;
import com.google.android.gms.internal.ads.zzfq;

public final class ActionRunnable7 implements Runnable {
    public final int action;
    public final zzafe target;

    public ActionRunnable7(zzafe zzafeVar, long j, int i) {
        this.action = 1;
        this.target = zzafeVar;
    }

    public ActionRunnable7(zzafe zzafeVar, Object obj, int i) {
        this.action = i;
        this.target = zzafeVar;
    }

    public ActionRunnable7(zzafe zzafeVar, String str, long j, long j2) {
        this.action = 0;
        this.target = zzafeVar;
    }

    @Override
    public final void run() {
        int i = this.action;
        zzafe zzafeVar = this.target;
        // getClass() throws NullPointerException for a null target, so a missing target fails here
        // before any branch runs.
        zzafeVar.getClass();
        // Codes 0 to 3 select zzc, zzj, zzh and zzk; any other code falls through to zzb.
        switch (i) {
            case 0: {
                String str = zzfq.a;
                zzafeVar.b.zzc();
                return;
            }
            case 1: {
                String str2 = zzfq.a;
                zzafeVar.b.zzj();
                return;
            }
            case 2: {
                String str3 = zzfq.a;
                zzafeVar.b.zzh();
                return;
            }
            case 3: {
                String str4 = zzfq.a;
                zzafeVar.b.zzk();
                return;
            }
            default: {
                String str5 = zzfq.a;
                zzafeVar.b.zzb();
                return;
            }
        }
    }
}
