package unnamed;


/** Cases 14-17, default of {@link DispatchRunnable8}: SDK code (obfuscated internals) the shrinker merged into it. */
final class DispatchRunnable8SdkCases {
    private DispatchRunnable8SdkCases() {
    }

    static void case14(DispatchRunnable8 self, Object obj, int value) {
                com.applovin.impl.adview.a.q((com.applovin.impl.adview.a) obj, value);
                return;
    }

    static void case15(DispatchRunnable8 self, Object obj, int value) {
                com.inmobi.media.cp.a((com.inmobi.media.cp) obj, value);
                return;
    }

    static void case16(DispatchRunnable8 self, Object obj, int value) {
                com.applovin.impl.sdk.j.b((com.applovin.impl.sdk.j.a) obj, value);
                return;
    }

    static void case17(DispatchRunnable8 self, Object obj, int value) {
                com.applovin.impl.r2.d((com.applovin.impl.r2) obj, value);
                return;
    }

    static void caseDefault(DispatchRunnable8 self, Object obj, int value) {
                com.inmobi.media.w6.a((com.inmobi.media.w6) obj, value);
                return;
    }
}
