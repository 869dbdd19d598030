package unnamed;

import android.app.ApplicationExitInfo;
import com.ironsource.Cd;
import com.ironsource.Kc;
import com.ironsource.Ub;

/** Cases 11, 17, 28 of {@link SwitchTaskCallable}: SDK code (obfuscated internals) the shrinker merged into it. */
final class SwitchTaskCallableSdkCases {
    private SwitchTaskCallableSdkCases() {
    }

    static Object case11(SwitchTaskCallable self, Object obj) {
                    return Cd.d((ApplicationExitInfo) obj);
    }

    static Object case17(SwitchTaskCallable self, Object obj) {
                    return Kc.c((Kc) obj);
    }

    static Object case28(SwitchTaskCallable self, Object obj) {
                    return Ub.a1((Ub) obj);
    }
}
