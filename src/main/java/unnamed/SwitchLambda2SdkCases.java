/*
 * Three static helpers unpack a SwitchLambda2, casting its first field, its second field and the
 * call argument to fixed types, and pass all three to the static method vt.a, returning its
 * result. They differ only in the type that second is cast to, and a mismatch throws
 * ClassCastException.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;

/** Cases 14-15, default of {@link SwitchLambda2}: SDK code (obfuscated internals) the shrinker merged into it. */
final class SwitchLambda2SdkCases {
    private SwitchLambda2SdkCases() {
    }

    static Object case14(SwitchLambda2 self, Object obj) {
                return com.inmobi.media.vt.a((com.inmobi.media.vt) self.first, (InMobiAdRequestStatus) self.second, (InMobiNative) obj);
    }

    static Object case15(SwitchLambda2 self, Object obj) {
                return com.inmobi.media.vt.a((com.inmobi.media.vt) self.first, (AdMetaInfo) self.second, (InMobiNative) obj);
    }

    static Object caseDefault(SwitchLambda2 self, Object obj) {
                return com.inmobi.media.vt.a((com.inmobi.media.vt) self.first, (com.inmobi.media.se0) self.second, (InMobiNative) obj);
    }
}
