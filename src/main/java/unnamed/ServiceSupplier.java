/*
 * Function0 that, when invoked, passes its stored context and adConfig to one of two static
 * methods on com.inmobi.media.x, chosen by kind.
 */
package unnamed;

import android.content.Context;

public final class ServiceSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Context context;
    public final com.inmobi.media.s adConfig;

    public ServiceSupplier(Context context, com.inmobi.media.s adConfig, int kind) {
        this.kind = kind;
        this.context = context;
        this.adConfig = adConfig;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 selects a; every other value, negatives included, selects b.
        switch (this.kind) {
            case 0:
                return com.inmobi.media.x.a(this.context, this.adConfig);
            default:
                return com.inmobi.media.x.b(this.context, this.adConfig);
        }
    }
}
