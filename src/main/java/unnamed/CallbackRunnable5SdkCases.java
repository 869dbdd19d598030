/*
 * Static helpers for CallbackRunnable5, one per case from 6 to 12, keep no state and return
 * nothing. If a field holds the wrong type, its cast throws ClassCastException before the
 * third-party method runs.
 */
package unnamed;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.ironsource.F2;
import com.ironsource.ac$a;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import java.io.File;
import java.util.Set;

/** Cases 6-12 of {@link CallbackRunnable5}: SDK code (obfuscated internals) the shrinker merged into it. */
final class CallbackRunnable5SdkCases {
    /**
     * The private constructor limits the class to its static methods.
     */
    private CallbackRunnable5SdkCases() {
    }

    static void case6(CallbackRunnable5 self) {
                // Cases 6 to 12 only unpack the pair and hand it to a static method of the SDK
                // class named in the call.
                ac$a.b((F2) self.first, (com.ironsource.i2) self.second);
                return;
    }

    static void case7(CallbackRunnable5 self) {
                // A null File or String passes these casts, so nulls reach the target method
                // unchanged.
                com.vungle.ads.internal.session.b.a((File) self.first, (String) self.second);
                return;
    }

    static void case8(CallbackRunnable5 self) {
                // The first field is both the cast type and the first argument, so it must be an
                // instance of the class whose static method runs; cases 9, 10, 11 and 12 follow
                // the same pattern.
                com.applovin.impl.sdk.nativeAd.b.e((com.applovin.impl.sdk.nativeAd.b) self.first, (AppLovinNativeAdImpl) self.second);
                return;
    }

    static void case9(CallbackRunnable5 self) {
                com.applovin.impl.mediation.b.a((com.applovin.impl.mediation.b) self.first, (com.applovin.impl.g3) self.second);
                return;
    }

    static void case10(CallbackRunnable5 self) {
                com.ironsource.b9.b((com.ironsource.b9) self.first, (Set) self.second);
                return;
    }

    static void case11(CallbackRunnable5 self) {
                com.ironsource.b9.e((com.ironsource.b9) self.first, (LevelPlayImpressionDataListener) self.second);
                return;
    }

    static void case12(CallbackRunnable5 self) {
                com.applovin.impl.mediation.c.a((com.applovin.impl.mediation.c) self.first, (com.applovin.impl.g3) self.second);
                return;
    }
}
