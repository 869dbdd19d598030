/*
 * Holds one static click handler per listener kind of ReadAllClickListener, each taking the
 * listener and the clicked view. Every handler casts the listener's target to a single ad-SDK type
 * and passes it, with the view, to a static method of that type, then returns. The cast is the
 * only check: a target of any other type throws ClassCastException, so a listener's kind and
 * target must be chosen together when it is built. The class keeps no fields, so calls share no
 * state and may come in any order.
 */
package unnamed;

import android.view.View;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton;
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout;
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView;
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView;
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView;

/** Cases 3-14, default of {@link ReadAllClickListener}: SDK code (obfuscated internals) the shrinker merged into it. */
final class ReadAllClickListenerSdkCases {
    /**
     * Private so that no instance is made; every member is static.
     */
    private ReadAllClickListenerSdkCases() {
    }

    /**
     * A null target passes the cast and reaches the component's handler as null, so that handler
     * decides what a missing target does.
     */
    static void case3(ReadAllClickListener self, View view) {
                // Kinds 3 to 14 forward the click and the clicked view to each component's static
                // handler.
                ComponentButton.a((ComponentButton) self.target, view);
                return;
    }

    static void case4(ReadAllClickListener self, View view) {
                ComponentFrameLayout.a((ComponentFrameLayout) self.target, view);
                return;
    }

    /**
     * Each case from here to case14 differs from case3 only in the component type named in the
     * cast and the call.
     */
    static void case5(ReadAllClickListener self, View view) {
                ComponentGridView.a((ComponentGridView) self.target, view);
                return;
    }

    static void case6(ReadAllClickListener self, View view) {
                ComponentHorizontalScrollView.a((ComponentHorizontalScrollView) self.target, view);
                return;
    }

    static void case7(ReadAllClickListener self, View view) {
                ComponentImageView.a((ComponentImageView) self.target, view);
                return;
    }

    static void case8(ReadAllClickListener self, View view) {
                ComponentInduceClickView.a((ComponentInduceClickView) self.target, view);
                return;
    }

    static void case9(ReadAllClickListener self, View view) {
                ComponentLinearLayout.a((ComponentLinearLayout) self.target, view);
                return;
    }

    static void case10(ReadAllClickListener self, View view) {
                ComponentListView.a((ComponentListView) self.target, view);
                return;
    }

    static void case11(ReadAllClickListener self, View view) {
                ComponentRelativeLayout.a((ComponentRelativeLayout) self.target, view);
                return;
    }

    static void case12(ReadAllClickListener self, View view) {
                ComponentScrollView.a((ComponentScrollView) self.target, view);
                return;
    }

    static void case13(ReadAllClickListener self, View view) {
                ComponentTextView.a((ComponentTextView) self.target, view);
                return;
    }

    static void case14(ReadAllClickListener self, View view) {
                ComponentWebView.a((ComponentWebView) self.target, view);
                return;
    }

    /**
     * Unlike the numbered cases, this casts the target to the native ad rather than to a view type
     * and hands it to the ad view class's static b method, so a listener that falls here must
     * carry the ad itself as its target.
     */
    static void caseDefault(ReadAllClickListener self, View view) {
                // 29 and above, and negative kinds, go to the native ad view handler.
                MaxNativeAdView.b((MaxNativeAd) self.target, view);
                return;
    }
}
