/*
 * Forwards a loaded native ad to its listener; both type values behave alike, casting the argument
 * to NativeAd and returning Unit.
 */
package unnamed;

import kotlin.Unit;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.functions.Function1;

public final class NativeAdCallback implements Function1 {

    public final int type;

    public final NativeAdListener listener;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                this.listener.onNativeAdLoaded((NativeAd) obj);
                return Unit.INSTANCE;
            default:
                this.listener.onNativeAdLoaded((NativeAd) obj);
                return Unit.INSTANCE;
        }
    }

    public NativeAdCallback(NativeAdListener nativeAdListener, int type) {
        this.type = type;
        this.listener = nativeAdListener;
    }
}
