/*
 * Holds a zzcha callback in a final field of a zzbsk subclass, set once at construction.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbsk;
import com.google.android.gms.internal.ads.zzcha;

public final class CallbackHolder2 extends zzbsk {
    public final zzcha callback;

    public CallbackHolder2(CallbackOwner owner, zzcha callback) {
        this.callback = callback;
    }
}
