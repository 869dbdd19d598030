/*
 * Transition epicenter callback that returns a fixed rectangle. Variant 0 returns it as given,
 * even when null. Every other variant returns null for a null or empty rectangle, so no epicenter
 * is reported then.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final int variant;
    public final Rect rect;

    public RectEpicenterCallback(int i, Rect rect) {
        this.variant = i;
        this.rect = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        int i = this.variant;
        Rect rect = this.rect;
        switch (i) {
            case 0:
                return rect;
            default:
                if (rect == null || rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
