package unnamed;

import com.inmobi.ads.InMobiNative;

/** Cases default of {@link ActionCallback3}: SDK code (obfuscated internals) the shrinker merged into it. */
final class ActionCallback3SdkCases {
    private ActionCallback3SdkCases() {
    }

    /**
     * Always selects the default branch, which casts target to vt.
     */
    static ActionCallback3 newKind6(boolean z, com.inmobi.media.vt vtVar) {
        return new ActionCallback3(6, vtVar, z);
    }

            // Kind 6 and any unhandled kind land here.
    static Object caseDefault(ActionCallback3 self, Object obj, boolean z2, Object obj2) {
                return com.inmobi.media.vt.a(z2, (com.inmobi.media.vt) obj2, (InMobiNative) obj);
    }
}
