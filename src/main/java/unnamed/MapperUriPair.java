/*
 * Immutable holder that pairs an InMobi native ad mapper with an image Uri; it has no behavior.
 */
package unnamed;

import android.net.Uri;

import com.google.ads.mediation.inmobi.InMobiUnifiedNativeAdMapper;

public final class MapperUriPair {
    public final InMobiUnifiedNativeAdMapper mapper;
    public final Uri imageUri;

    public MapperUriPair(InMobiUnifiedNativeAdMapper inMobiUnifiedNativeAdMapper, Uri uri) {
        this.mapper = inMobiUnifiedNativeAdMapper;
        this.imageUri = uri;
    }
}
