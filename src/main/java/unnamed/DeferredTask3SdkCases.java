/*
 * Provides static helpers that each run one of DeferredTask3's SDK kinds. Each helper casts the
 * task's first and second slots to the types one SDK static method takes and passes them straight
 * through. The helpers hold no state and return nothing, and a slot of the wrong type fails with
 * ClassCastException. The constructor builds the kind-14 task, putting the payload string in
 * second and the GraphTask in first, which matches the casts kind 14 makes.
 */
package unnamed;

import android.view.MotionEvent;
import android.webkit.WebView;
import com.applovin.sdk.AppLovinAd;
import java.util.HashMap;

/** Cases 23-26, 28 of {@link DeferredTask3}: SDK code (obfuscated internals) the shrinker merged into it. */
final class DeferredTask3SdkCases {
    /**
     * The private constructor keeps this holder of static helpers from being instantiated.
     */
    private DeferredTask3SdkCases() {
    }

    static void case23(DeferredTask3 self) {
                com.mbridge.msdk.config.component.info.provider.subprovider.a.a((com.mbridge.msdk.config.component.info.provider.subprovider.a) self.first, (com.mbridge.msdk.config.component.info.provider.listener.a) self.second);
                return;
    }

    static void case24(DeferredTask3 self) {
                com.applovin.impl.adview.a.a((com.applovin.impl.adview.a) self.first, (MotionEvent) self.second);
                return;
    }

    static void case25(DeferredTask3 self) {
                com.mbridge.msdk.config.manager.a.h((com.mbridge.msdk.config.manager.callback.a) self.first, (HashMap) self.second);
                return;
    }

    static void case26(DeferredTask3 self) {
                com.applovin.impl.adview.a.s((com.applovin.impl.adview.a) self.first, (WebView) self.second);
                return;
    }

    static void case28(DeferredTask3 self) {
                com.applovin.impl.adview.a.o((com.applovin.impl.adview.a) self.first, (AppLovinAd) self.second);
                return;
    }

    public DeferredTask3(String str, GraphTask graphTask) {
        kind = 14;
        this.second = str;
        this.first = graphTask;
    }
}
