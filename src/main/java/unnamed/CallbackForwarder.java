/*
 * Adapts the single-method zzxu callback into a call on the stored zzxa target, passing the
 * argument fixed at construction ahead of the callback's two values.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbf;
import com.google.android.gms.internal.ads.zzwt;
import com.google.android.gms.internal.ads.zzxa;
import com.google.android.gms.internal.ads.zzxu;

public final class CallbackForwarder implements zzxu {

    public final zzxa target;
    public final Object argument;

    public CallbackForwarder(zzxa zzxa, Object obj) {
        this.target = zzxa;
        this.argument = obj;
    }

    @Override
    public final void a(zzwt zzwt, zzbf zzbf) {
        this.target.q(this.argument, zzwt, zzbf);
    }
}
