/*
 * Static helpers, each running one case of DispatchRunnable15. Each one reads the runnable's
 * target, arg1 and arg2 fields, casts them to the parameter types of one library method, and
 * passes them on in that order. The helpers keep no state, and they read the runnable's fields
 * without writing them. If a field holds another type, the cast throws ClassCastException before
 * any library call is made. A null field passes every cast and reaches the callee as null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.ironsource.Ae;
import com.ironsource.Fe;
import com.ironsource.He;
import com.ironsource.K2;
import com.ironsource.Ka;
import com.ironsource.Oe;
import com.ironsource.Y9;
import com.unity3d.ironsourceads.InitListener;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;

/** Cases 1-2, 4-6, 15, 26, 28, default of {@link DispatchRunnable15}: SDK code (obfuscated internals) the shrinker merged into it. */
final class DispatchRunnable15SdkCases {
    /**
     * The private constructor stops instances from being made. The class is used only through its
     * static methods.
     */
    private DispatchRunnable15SdkCases() {
    }

    static void case1(DispatchRunnable15 self) {
                K2.N((K2) self.target, (View) self.arg1, (FrameLayout.LayoutParams) self.arg2);
                return;
    }

    static void case2(DispatchRunnable15 self) {
                Ka.s((LevelPlayAdInfo) self.target, (LevelPlayAdError) self.arg1, (Ka) self.arg2);
                return;
    }

    static void case4(DispatchRunnable15 self) {
                MaxAdViewImpl.l((MaxAdViewImpl) self.target, (com.applovin.impl.mediation.ads.a.a_2) self.arg1, (com.applovin.impl.i) self.arg2);
                return;
    }

    static void case5(DispatchRunnable15 self) {
                MaxFullscreenAdImpl.b.b((MaxFullscreenAdImpl.b) self.target, (com.applovin.impl.g3) self.arg1, (MaxAd) self.arg2);
                return;
    }

    static void case6(DispatchRunnable15 self) {
                MaxFullscreenAdImpl.b.a((MaxFullscreenAdImpl.b) self.target, (String) self.arg1, (MaxError) self.arg2);
                return;
    }

    static void case15(DispatchRunnable15 self) {
                Oe.e((Context) self.target, (He) self.arg1, (Fe) self.arg2);
                return;
    }

    static void case26(DispatchRunnable15 self) {
                Y9.b((Ae) self.target, (InitListener) self.arg1, (Ae) self.arg2);
                return;
    }

    static void case28(DispatchRunnable15 self) {
                // arg2 is passed without a cast, so any object or null reaches the callee. Only
                // target and arg1 are type-checked here.
                com.mbridge.msdk.config.dynamic.binddata.wrapper.a.c((com.mbridge.msdk.config.dynamic.binddata.wrapper.d) self.target, (String) self.arg1, self.arg2);
                return;
    }

    static void caseDefault(DispatchRunnable15 self) {
                com.applovin.impl.adview.a.n((com.applovin.impl.adview.a) self.target, (String) self.arg1, (String) self.arg2);
                return;
    }
}
