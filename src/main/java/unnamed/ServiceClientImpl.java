/*
 * Adapts a zzi client to the zzbg interface: a() returns that client's current service, and the
 * DeadObjectException it declares passes to the caller.
 */
package unnamed;

import android.os.DeadObjectException;

import com.google.android.gms.internal.location.zzam;
import com.google.android.gms.internal.location.zzbg;
import com.google.android.gms.internal.location.zzi;

public final class ServiceClientImpl implements zzbg {
    public final zzi serviceHolder;

    public ServiceClientImpl(zzi client) {
        this.serviceHolder = client;
    }

    public final zzam a() throws DeadObjectException {
        return this.serviceHolder.getService();
    }
}
