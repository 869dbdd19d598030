/*
 * Holds the bodies that TouchEffectListener's touch cases forward to. Each static method passes
 * the touch on to one ad SDK helper and returns that helper's boolean as the listener's answer for
 * the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Cases 2-5, default of {@link TouchEffectListener}: SDK code (obfuscated internals) the shrinker merged into it. */
final class TouchEffectListenerSdkCases {
    /**
     * Private, so the class is never instantiated and only groups these static methods.
     */
    private TouchEffectListenerSdkCases() {
    }

    /**
     * Cases 2 to 4 pass the event first and the view second, while case 5 and the default pass the
     * view first.
     */
    static boolean case2(TouchEffectListener self, View view, MotionEvent motionEvent) {
                return com.applovin.impl.adview.b.c(motionEvent, view);
    }

    static boolean case3(TouchEffectListener self, View view, MotionEvent motionEvent) {
                return com.applovin.impl.d2.F(motionEvent, view);
    }

    static boolean case4(TouchEffectListener self, View view, MotionEvent motionEvent) {
                return com.applovin.impl.f2.I(motionEvent, view);
    }

    static boolean case5(TouchEffectListener self, View view, MotionEvent motionEvent) {
                return com.inmobi.media.jt.a(view, motionEvent);
    }

    static boolean caseDefault(TouchEffectListener self, View view, MotionEvent motionEvent) {
                return com.inmobi.media.k60.a(view, motionEvent);
    }
}
