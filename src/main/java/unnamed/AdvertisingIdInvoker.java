/*
 * Supplies the device's advertising ID and its limit-ad-tracking flag as an AdvertisingInfo. When
 * invoked, it looks them up through the context held by the GuardedCaller it was built with.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingIdInvoker extends Lambda implements kotlin.jvm.functions.Function0 {
    public final GuardedCaller provider;

    public AdvertisingIdInvoker(GuardedCaller guardedCaller) {
        super(0);
        this.provider = guardedCaller;
    }

    @Override
    public final Object invoke() {
        try {
            // The lookup runs synchronously on the calling thread and may throw checked
            // exceptions.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.provider.context);
            Intrinsics.checkNotNullExpressionValue(advertisingIdInfo, "getAdvertisingIdInfo(...)");
            return new AdvertisingInfo(advertisingIdInfo.getId(), advertisingIdInfo.isLimitAdTrackingEnabled());
        } catch (Throwable th) {
            // Any failure, checked or not, reaches the caller of invoke as the same throwable, not
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchecked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
