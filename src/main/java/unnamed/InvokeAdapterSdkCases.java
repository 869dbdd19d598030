package unnamed;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiNative;

/** Cases 0 of {@link InvokeAdapter}: SDK code (obfuscated internals) the shrinker merged into it. */
final class InvokeAdapterSdkCases {
    private InvokeAdapterSdkCases() {
    }

    static Object case0(InvokeAdapter self, Object object) {
                {
                return com.inmobi.media.vt.a((com.inmobi.media.vt) self.first, (com.inmobi.media.qw) self.second,
                        (AdMetaInfo) self.third, (InMobiNative) object);
            }
    }
}
