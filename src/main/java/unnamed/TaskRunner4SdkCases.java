/*
 * Each static method runs one kind of TaskRunner4 by reading the runner's first and second fields,
 * casting them to the types one SDK static method expects, and passing them straight on. No state
 * is kept here, and every case returns right after its single call. A runner whose fields hold
 * other types fails with ClassCastException before any SDK code runs.
 */
package unnamed;

import android.hardware.SensorEventListener;
import com.applovin.sdk.AppLovinPostbackListener;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.ironsource.B1;
import com.vungle.ads.BidTokenCallback;

/** Cases 1, 7-10, 12-16, 18-20, default of {@link TaskRunner4}: SDK code (obfuscated internals) the shrinker merged into it. */
final class TaskRunner4SdkCases {
    /**
     * The private constructor stops instances from being made, so each case is reached only
     * through its static method, with the runner passed in.
     */
    private TaskRunner4SdkCases() {
    }

    static void case1(TaskRunner4 self) {
                com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c) self.first, (PlatformCallback) self.second);
                return;
    }

    static void case7(TaskRunner4 self) {
                com.inmobi.media.cp.b((com.inmobi.media.cp) self.first, (String) self.second);
                return;
    }

    static void case8(TaskRunner4 self) {
                com.inmobi.media.d70.d((com.inmobi.media.d70) self.first, (String) self.second);
                return;
    }

    static void case9(TaskRunner4 self) {
                com.applovin.impl.h0.b((com.applovin.impl.h0) self.first, (SensorEventListener) self.second);
                return;
    }

    static void case10(TaskRunner4 self) {
                {
                    com.mbridge.msdk.setting.i settings = (com.mbridge.msdk.setting.i) self.first;
                    // Unlike the other cases, the arguments go in reverse order: the String from
                    // second comes first and the settings object from first comes last.
                    com.mbridge.msdk.setting.i.a((String) self.second, settings);
                    return;
                }
    }

    static void case12(TaskRunner4 self) {
                com.applovin.impl.sdk.l.n((com.applovin.impl.sdk.l) self.first,
                        (AppLovinSdkInitializationConfiguration) self.second);
                return;
    }

    static void case13(TaskRunner4 self) {
                com.applovin.impl.sdk.l.m((com.applovin.impl.sdk.l) self.first, (String) self.second);
                return;
    }

    static void case14(TaskRunner4 self) {
                // Here first is cast to b8, not to lt, the class that owns the static method; the
                // lt instance comes from second.
                com.inmobi.media.lt.a((com.inmobi.media.b8) self.first, (com.inmobi.media.lt) self.second);
                return;
    }

    static void case15(TaskRunner4 self) {
                com.applovin.impl.p5.e((com.applovin.impl.p5) self.first, (com.applovin.impl.o3) self.second);
                return;
    }

    static void case16(TaskRunner4 self) {
                com.inmobi.media.r3.a((com.inmobi.media.r3) self.first, (com.inmobi.media.d70) self.second);
                return;
    }

    static void case18(TaskRunner4 self) {
                com.ironsource.sdk.controller.v.e((com.ironsource.sdk.controller.v) self.first, (String) self.second);
                return;
    }

    static void case19(TaskRunner4 self) {
                com.ironsource.x1.c((com.ironsource.x1) self.first, (B1) self.second);
                return;
    }

    static void case20(TaskRunner4 self) {
                com.vungle.ads.internal.x2.a((BidTokenCallback) self.first, (BidTokenRequest) self.second);
                return;
    }

    static void caseDefault(TaskRunner4 self) {
                // The listener must be in first and the String in second, or the casts throw
                // before the call.
                com.applovin.impl.x2.B((AppLovinPostbackListener) self.first, (String) self.second);
                return;
    }
}
