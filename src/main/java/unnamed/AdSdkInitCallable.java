/*
 * Wraps one of two calls on provider.b, each given the stored Context, so the call can be deferred
 * and run through the Callable interface; the type field picks which call runs.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbbo;

import java.util.concurrent.Callable;

public final class AdSdkInitCallable implements Callable {
    public final int type;
    public final zzbbo provider;
    public final Context context;

    public AdSdkInitCallable(zzbbo provider, Context context, int type) {
        this.type = type;
        this.provider = provider;
        this.context = context;
    }

    @Override
    public final Object call() {
        // Type 0 calls zzl; any other value, including a negative one, calls zzk.
        switch (this.type) {
            case 0:
                return this.provider.b.zzl(this.context);
            default:
                return this.provider.b.zzk(this.context);
        }
    }
}
