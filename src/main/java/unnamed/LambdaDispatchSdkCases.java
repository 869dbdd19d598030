package unnamed;

import java.util.Map;

/** Cases 22, default of {@link LambdaDispatch}: SDK code (obfuscated internals) the shrinker merged into it. */
final class LambdaDispatchSdkCases {
    private LambdaDispatchSdkCases() {
    }

    static Object case22(LambdaDispatch self, Object obj, Object obj2) {
                return com.inmobi.media.cq.a((com.inmobi.media.cq) self.target, (String) obj, (Map) obj2);
    }

    static Object caseDefault(LambdaDispatch self, Object obj, Object obj2) {
                return com.inmobi.media.ue.a((com.inmobi.media.ue) self.target, (String) obj, (Map) obj2);
    }
}
