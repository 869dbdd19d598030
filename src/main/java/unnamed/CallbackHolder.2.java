package unnamed;

import com.google.android.gms.internal.ads.zzbsk;
import com.google.android.gms.internal.ads.zzcha;

/**
 * Holds the callback passed at construction. The field is final and set once.
 */
public final class CallbackHolder extends zzbsk {
    public final zzcha callback;

    public CallbackHolder(CallbackOwner owner, zzcha callback) {
        this.callback = callback;
    }
}
