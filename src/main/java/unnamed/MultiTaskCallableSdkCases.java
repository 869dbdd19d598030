package unnamed;

import java.util.concurrent.Callable;

/** Cases default of {@link MultiTaskCallable}: SDK code (obfuscated internals) the shrinker merged into it. */
final class MultiTaskCallableSdkCases {
    private MultiTaskCallableSdkCases() {
    }

            // Any kind not handled above lands here and delegates to the executor helper.
    static Object caseDefault(MultiTaskCallable self, Object first, Object second) {
                {
                Callable callable = (Callable) first;
                kotlin.jvm.functions.Function0 callOnMainThread = (kotlin.jvm.functions.Function0) second;
                return com.vungle.ads.internal.executor.g.a(callable, callOnMainThread);
            }
    }
}
