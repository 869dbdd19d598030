/*
 * Wraps a zzxo built from a zzxv source and an enabled flag, beside a callback list, a pending
 * counter and a started flag, and as an sfh returns a lock object and the loader's o field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzxo;
import com.google.android.gms.internal.ads.zzxv;

import java.util.ArrayList;

public final class AdRequestHolder3 implements sfh {
    public final zzxo adLoader;
    public final ArrayList callbacks;
    /**
     * Returned by zza; it is final and made per instance, so every zza call on one holder yields
     * the same object.
     */
    public final Object lock;
    public int pendingCount;
    public boolean started;

    public AdRequestHolder3(zzxv source, boolean enabled) {
        this.adLoader = new zzxo(source, enabled);
        this.callbacks = new ArrayList();
        this.lock = new Object();
    }

    @Override
    public final Object zza() {
        return this.lock;
    }

    @Override
    public final zzbf zzb() {
        return this.adLoader.o;
    }
}
