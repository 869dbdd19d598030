package unnamed;

import com.ironsource.A;

/** Cases 0, 10, default of {@link RunnableAction2}: SDK code (obfuscated internals) the shrinker merged into it. */
final class RunnableAction2SdkCases {
    private RunnableAction2SdkCases() {
    }

    static void case0(RunnableAction2 self) {
                A.m(self.action);
                return;
    }

    static void case10(RunnableAction2 self) {
                com.ironsource.og.d(self.action);
                return;
    }

    static void caseDefault(RunnableAction2 self) {
                com.ironsource.zb.g(self.action);
                return;
    }
}
