/*
 * Adapts one of eight static helpers of com.inmobi.media.vt to UnaryCallback: the variant fixed at
 * construction picks the helper, and that helper gets the stored target and the callback's
 * argument.
 */
package unnamed;

import com.inmobi.ads.InMobiNative;

public final class NativeAdMapper implements UnaryCallback {
    public final com.inmobi.media.vt target;
    public final int variant;

    public NativeAdMapper(com.inmobi.media.vt nativeBannerAdView, int variant) {

        this.variant = variant;
        this.target = nativeBannerAdView;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variants 0 to 6 each pick one helper; any other value, negative ones included, falls to
        // d. The argument is cast to InMobiNative, so another type throws ClassCastException,
        // while null passes the cast.
        switch (this.variant) {
            case 0:
                return com.inmobi.media.vt.e(this.target, (InMobiNative) obj);
            case 1:
                return com.inmobi.media.vt.f(this.target, (InMobiNative) obj);
            case 2:
                return com.inmobi.media.vt.h(this.target, (InMobiNative) obj);
            case 3:
                return com.inmobi.media.vt.c(this.target, (InMobiNative) obj);
            case 4:
                return com.inmobi.media.vt.g(this.target, (InMobiNative) obj);
            case 5:
                return com.inmobi.media.vt.a(this.target, (InMobiNative) obj);
            case 6:
                return com.inmobi.media.vt.b(this.target, (InMobiNative) obj);
            default:
                return com.inmobi.media.vt.d(this.target, (InMobiNative) obj);
        }
    }
}
