package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Cases 8, default of {@link TouchDispatcher}: SDK code (obfuscated internals) the shrinker merged into it. */
final class TouchDispatcherSdkCases {
    private TouchDispatcherSdkCases() {
    }

    static boolean case8(TouchDispatcher self, View view, MotionEvent event, Object target) {
                return com.vungle.ads.internal.ui.view.j.a((com.vungle.ads.internal.ui.view.j) target, view, event);
    }

    static boolean caseDefault(TouchDispatcher self, View view, MotionEvent event, Object target) {
                return com.vungle.ads.internal.o1.a((com.vungle.ads.internal.o1) target, view, event);
    }
}
