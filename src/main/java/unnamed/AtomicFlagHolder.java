/*
 * Holds one AtomicBoolean flag that starts false; the int argument only picks a switch branch, and
 * both branches create the same unset flag.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzhnm;
import com.google.android.gms.internal.firebase_auth_api.zzjb;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlagHolder implements zzhnm, zzjb {
    /**
     * Public and final, so callers share this one AtomicBoolean and change it through its atomic
     * methods rather than replacing it.
     */
    public final AtomicBoolean flag;

    public AtomicFlagHolder(int i) {
        switch (i) {
            case 1:
                this.flag = new AtomicBoolean(false);
                return;
            default:
                this.flag = new AtomicBoolean(false);
                return;
        }
    }
}
