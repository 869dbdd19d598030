/*
 * Forwards a native ad callback to the adapter's listener b. On the first call the source is
 * wrapped in a zzbny, which is stored on the adapter as c and reused.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbnx;
import com.google.android.gms.internal.ads.zzbny;
import com.google.android.gms.internal.ads.zzbog;
import com.google.android.gms.internal.ads.zzbpd;

public final class NativeCallbackBridge extends zzbog {
    public final zzbpd adapter;

    public NativeCallbackBridge(zzbpd adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void h2(zzbnx source, String str) {
        // If there is no listener, no wrapper is made and nothing is forwarded.
        if (this.adapter.b == null) {
            return;
        }
        zzbny wrapper;
        zzbpd owner = this.adapter;
        // Create the wrapper once and reuse it afterwards
        synchronized (owner) {
            wrapper = owner.c;
            if (wrapper == null) {
                wrapper = new zzbny(source);
                owner.c = wrapper;
            }
        }
        this.adapter.b.zzc(wrapper, str);
    }
}
