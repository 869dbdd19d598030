/*
 * Static helpers, each running one case of DispatchRunnable16. Each one casts the runnable's first
 * and second fields to the parameter types of one library method and calls it. The fields are read
 * and never written, and the class holds no state. Slot order differs between cases. Often the
 * instance of the called class is in first. In cases 14 to 17, 26 and 27, first holds a value such
 * as a Throwable, WindowInsets, Integer, Map, error or banner view, and second holds the other
 * argument. A field of the wrong type throws ClassCastException before the call, while null passes
 * the cast.
 */
package unnamed;

import android.content.Context;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import com.applovin.impl.mediation.MaxErrorImpl;
import com.ironsource.U9;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.unity3d.ironsourceads.banner.BannerAdView;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.impression.LevelPlayImpressionData;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;
import java.util.Map;

/** Cases 2-4, 6-28, default of {@link DispatchRunnable16}: SDK code (obfuscated internals) the shrinker merged into it. */
final class DispatchRunnable16SdkCases {
    /**
     * The private constructor stops instances from being made. Only the static methods are meant
     * to be called.
     */
    private DispatchRunnable16SdkCases() {
    }

    static void case2(DispatchRunnable16 self) {
                com.mbridge.msdk.config.component.info.provider.subprovider.e.b((com.mbridge.msdk.config.component.info.provider.subprovider.e) self.first,
                        (com.mbridge.msdk.config.component.info.provider.listener.a) self.second);
                return;
    }

    /**
     * Cases 2 and 3 cast first to the same class but call different methods of it. Case 3 needs a
     * Context in second, where case 2 needs a listener.
     */
    static void case3(DispatchRunnable16 self) {
                com.mbridge.msdk.config.component.info.provider.subprovider.e.a((com.mbridge.msdk.config.component.info.provider.subprovider.e) self.first,
                        (Context) self.second);
                return;
    }

    static void case4(DispatchRunnable16 self) {
                // The static method is declared on e9, but first holds an n8 and the e9 instance
                // comes second.
                com.inmobi.media.e9.a((com.inmobi.media.n8) self.first, (com.inmobi.media.e9) self.second);
                return;
    }

    static void case6(DispatchRunnable16 self) {
                com.ironsource.fb.h((com.ironsource.fb) self.first, (LevelPlayImpressionDataListener) self.second);
                return;
    }

    static void case7(DispatchRunnable16 self) {
                // Here the fb instance is second and first is a k0. In cases 6 and 8 the fb
                // instance is first.
                com.ironsource.fb.g((com.ironsource.k0) self.first, (com.ironsource.fb) self.second);
                return;
    }

    static void case8(DispatchRunnable16 self) {
                com.ironsource.fb.k((com.ironsource.fb) self.first, (LevelPlayAdInfo) self.second);
                return;
    }

    static void case9(DispatchRunnable16 self) {
                // This calls a method of fb's nested class a with a p0 and a String, so no fb
                // instance is involved.
                com.ironsource.fb.a.c((com.ironsource.p0) self.first, (String) self.second);
                return;
    }

    static void case10(DispatchRunnable16 self) {
                com.ironsource.g9.b((com.ironsource.g9) self.first, (LevelPlayImpressionData) self.second);
                return;
    }

    static void case11(DispatchRunnable16 self) {
                // second must be a Runnable. It is passed along as an argument and is not run
                // here.
                com.applovin.impl.mediation.h.f((com.applovin.impl.mediation.h) self.first, (Runnable) self.second);
                return;
    }

    static void case12(DispatchRunnable16 self) {
                com.ironsource.h0.b((com.ironsource.h0) self.first, (com.ironsource.f9) self.second);
                return;
    }

    static void case13(DispatchRunnable16 self) {
                com.ironsource.he.h((com.ironsource.he) self.first, (IronSourceError) self.second);
                return;
    }

    static void case14(DispatchRunnable16 self) {
                // The Throwable comes first and the ic instance second, which is the reverse of
                // most cases.
                com.ironsource.ic.L((Throwable) self.first, (com.ironsource.ic) self.second);
                return;
    }

    static void case15(DispatchRunnable16 self) {
                // Cases 15 to 17 all pass a Context as second. Only the type in first differs.
                com.inmobi.media.ie.b((WindowInsets) self.first, (Context) self.second);
                return;
    }

    static void case16(DispatchRunnable16 self) {
                // Cases 16 and 17 call the same method name. The overload is chosen by the type of
                // first.
                com.inmobi.media.ie.a((Integer) self.first, (Context) self.second);
                return;
    }

    static void case17(DispatchRunnable16 self) {
                com.inmobi.media.ie.a((Map) self.first, (Context) self.second);
                return;
    }

    static void case18(DispatchRunnable16 self) {
                // Cases 18 and 19 both pass an IronSourceError as second, but to methods of
                // different classes.
                com.ironsource.j3.b((com.ironsource.j3) self.first, (IronSourceError) self.second);
                return;
    }

    static void case19(DispatchRunnable16 self) {
                com.ironsource.je.c((com.ironsource.je) self.first, (IronSourceError) self.second);
                return;
    }

    static void case20(DispatchRunnable16 self) {
                // This uses the same class as case 19, but second must be a U9 rather than an
                // error.
                com.ironsource.je.b((com.ironsource.je) self.first, (U9) self.second);
                return;
    }

    static void case21(DispatchRunnable16 self) {
                // The method is declared on k, while first is cast to l, a different class in the
                // same package.
                com.vungle.ads.internal.load.k.a((com.vungle.ads.internal.load.l) self.first, (Throwable) self.second);
                return;
    }

    static void case22(DispatchRunnable16 self) {
                // Cases 22 and 23 call two methods of k4. Case 22 needs a String in second and
                // case 23 a WebView.
                com.applovin.impl.k4.g((com.applovin.impl.k4) self.first, (String) self.second);
                return;
    }

    static void case23(DispatchRunnable16 self) {
                com.applovin.impl.k4.c((com.applovin.impl.k4) self.first, (WebView) self.second);
                return;
    }

    static void case24(DispatchRunnable16 self) {
                // Case 24 and the default case both take a MaxErrorImpl in second, but they call
                // k6 and l6 respectively.
                com.applovin.impl.k6.e((com.applovin.impl.k6) self.first, (MaxErrorImpl) self.second);
                return;
    }

    static void case25(DispatchRunnable16 self) {
                com.ironsource.kg.b((com.ironsource.kg) self.first, (String) self.second);
                return;
    }

    static void case26(DispatchRunnable16 self) {
                // Cases 26 and 27 both put the l3 instance in second. first holds an error in case
                // 26 and a banner view in case 27.
                com.ironsource.l3.b((IronSourceError) self.first, (com.ironsource.l3) self.second);
                return;
    }

    static void case27(DispatchRunnable16 self) {
                com.ironsource.l3.c((BannerAdView) self.first, (com.ironsource.l3) self.second);
                return;
    }

    static void case28(DispatchRunnable16 self) {
                // This l6 is the class in com.inmobi.media. It is not the com.applovin.impl l6
                // that the default case uses.
                com.inmobi.media.l6.a((com.inmobi.media.l6) self.first, (RelativeLayout) self.second);
                return;
    }

            // Every caseId outside 0 to 28 ends up here, so a new case must be added above
            // default.
    static void caseDefault(DispatchRunnable16 self) {
                com.applovin.impl.l6.f((com.applovin.impl.l6) self.first, (MaxErrorImpl) self.second);
                return;
    }
}
