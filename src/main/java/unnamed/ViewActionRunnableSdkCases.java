/*
 * Static bodies for several branches of ViewActionRunnable, each given the runnable, its target
 * object and its boolean flag. Cases 8 to 11 and the default cast the target to the type their
 * static call expects and hand the flag on unchanged. Case 5 passes the flag to a controller's
 * listener.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

/** Cases 5 (BidMachineAdapter's mute), 8-11, default of {@link ViewActionRunnable}: SDK code (obfuscated internals) the shrinker merged into it. */
final class ViewActionRunnableSdkCases {
    private ViewActionRunnableSdkCases() {
    }

    static void case8(ViewActionRunnable self, Object obj, boolean flag) {
                com.applovin.impl.adview.a.b((com.applovin.impl.adview.a) obj, flag);
                return;
    }

    static void case9(ViewActionRunnable self, Object obj, boolean flag) {
                com.inmobi.media.k30.a((Context) obj, flag);
                return;
    }

    static void case10(ViewActionRunnable self, Object obj, boolean flag) {
                com.applovin.impl.q4.k((com.applovin.impl.q4) obj, flag);
                return;
    }

    static void case11(ViewActionRunnable self, Object obj, boolean flag) {
                com.ironsource.r9.b((com.ironsource.r9) obj, flag);
                return;
    }

    static void caseDefault(ViewActionRunnable self, Object obj, boolean flag) {
                com.applovin.impl.t8.c((WebView) obj, flag);
                return;
    }

    static void case5(ViewActionRunnable self, Object obj, boolean flag) {
                // The cast stands outside the try, so a target of the wrong type still throws from
                // here.
                BidMachineAdapter bidMachineAdapter = (BidMachineAdapter) obj;
                // Any Throwable from the listener is logged and swallowed, so run() returns
                // normally.
                try {
                    AdViewController controller = bidMachineAdapter.controller;
                    // With no controller the flag is dropped and nothing is told.
                    if (controller != null) {
                        controller.listener.onStateChanged(flag);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    Logs.logError(th);
                    return;
                }
    }
}
