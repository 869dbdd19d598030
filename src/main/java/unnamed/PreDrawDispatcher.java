/*
 * Pre-draw listener that routes by kind to one of three targets. Kind 0 posts a DeferredRunnable
 * on an ImpressionTracker's view unless that tracker uses visibility state, and always lets
 * drawing continue. Kind 1 and any other kind return the result of a static call on their target,
 * and that result decides whether the frame is drawn.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {

    public final int kind;
    public final Object target;

    @Override
    public final boolean onPreDraw() {
        switch (kind) {
            case 0: {
                var ref = (ImpressionTracker) target;
                if (!ref.useVisibilityState) {
                    ref.view.post(new DeferredRunnable(ref, 1));
                }
                return true;
            }
            case 1:
                return com.vungle.ads.internal.c1.d((com.vungle.ads.internal.c1) target);
            default:
                return com.applovin.impl.j5.a((com.applovin.impl.j5) target);
        }
    }

    public PreDrawDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
