/*
 * Each static helper below casts the given runnable's target and argument to the types one SDK
 * call expects and forwards them in that order, so a mismatched pair fails with ClassCastException
 * before the call runs.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.ironsource.Fe;
import com.ironsource.Mf;
import com.ironsource.Ne$b;
import com.ironsource.Oe;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.vungle.ads.internal.ConfigManager;
import com.vungle.ads.internal.persistence.FilePreferences;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** Cases 8, 15, 19-22 of {@link SwitchRunnable2}: SDK code (obfuscated internals) the shrinker merged into it. */
final class SwitchRunnable2SdkCases {
    /**
     * The private constructor blocks instances; callers reach these helpers statically.
     */
    private SwitchRunnable2SdkCases() {
    }

    /**
     * Expects target to be a Map and argument the downloader type.
     */
    static void case8(SwitchRunnable2 self) {
                {
                ConfigManager.a((Map) self.target, (com.vungle.ads.internal.downloader.u) self.argument);
                return;
            }
    }

    static void case15(SwitchRunnable2 self) {
                {
                // Target must be a File and argument a HashMap; a null argument passes the cast.
                FilePreferences.a((File) self.target, (HashMap) self.argument);
                return;
            }
    }

    static void case19(SwitchRunnable2 self) {
                {
                Mf.b((com.ironsource.ng) self.target, (com.ironsource.environment.thread.a) self.argument);
                return;
            }
    }

    static void case20(SwitchRunnable2 self) {
                {
                Ne$b.c((Function1) self.target, (com.ironsource.ye) self.argument);
                return;
            }
    }

    static void case21(SwitchRunnable2 self) {
                {
                Oe.j((com.ironsource.cf) self.target, (Fe) self.argument);
                return;
            }
    }

    static void case22(SwitchRunnable2 self) {
                {
                // Fe appears here as the target, while case21 takes it as the argument.
                Oe.f((Fe) self.target, (IronSourceError) self.argument);
                return;
            }
    }
}
