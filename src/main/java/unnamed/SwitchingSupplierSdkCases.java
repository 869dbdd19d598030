package unnamed;


/** Cases default of {@link SwitchingSupplier}: SDK code (obfuscated internals) the shrinker merged into it. */
final class SwitchingSupplierSdkCases {
    private SwitchingSupplierSdkCases() {
    }

    static Object caseDefault(SwitchingSupplier self) {
                return com.inmobi.media.c.a((com.inmobi.media.c) self.first, (com.inmobi.media.od) self.second);
    }
}
