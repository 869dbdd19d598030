/*
 * Forwards a dialog's dismissal from a DismissDispatcher to a handler in an ad SDK. Each static
 * helper casts the dispatcher's target to the type its handler takes, then passes the dialog
 * along. A target of another type makes the cast throw ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;

/** Cases 3-4, default of {@link DismissDispatcher}: SDK code (obfuscated internals) the shrinker merged into it. */
final class DismissDispatcherSdkCases {
    /**
     * Private, so the class is never instantiated and only the static helpers are used.
     */
    private DismissDispatcherSdkCases() {
    }

    static void case3(DismissDispatcher self, DialogInterface dialogInterface) {
                {
                com.applovin.impl.adview.a.r((com.applovin.impl.adview.a) self.target, dialogInterface);
                return;
            }
    }

    static void case4(DismissDispatcher self, DialogInterface dialogInterface) {
                {
                com.applovin.impl.l.c((com.applovin.impl.l) self.target, dialogInterface);
                return;
            }
    }

    static void caseDefault(DismissDispatcher self, DialogInterface dialogInterface) {
                {
                com.vungle.ads.internal.presenter.w.a((com.vungle.ads.internal.presenter.w) self.target, dialogInterface);
                return;
            }
    }
}
