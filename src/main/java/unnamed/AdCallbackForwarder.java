/*
 * Forwards three zzbyb callbacks to the zzeos object held in delegate's field c. Each override
 * reads and casts that field at call time rather than keeping it from construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbyb;
import com.google.android.gms.internal.ads.zzeng;
import com.google.android.gms.internal.ads.zzeos;
import com.google.android.gms.internal.ads.zzere;

public final class AdCallbackForwarder extends zzbyb {

    public final zzeng delegate;

    public AdCallbackForwarder(zzere request, zzeng delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zze() {
        zzeos listener = (zzeos) delegate.c;
        listener.zzj();
    }

    @Override
    public final void a(com.google.android.gms.ads.internal.client.zze error) {
        zzeos listener = (zzeos) delegate.c;
        listener.r(error);
    }

    @Override
    public final void zzf(String message) {
        zzeos listener = (zzeos) delegate.c;
        // The numeric first argument is always 0 here; only the message changes between calls.
        listener.X2(0, message);
    }
}
