package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * A gesture listener that consumes scroll events so they don't propagate up to parent views.
 */
public final class ScrollConsumingGestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Consume the event (return true) so it doesn't propagate up to parent views
        Intrinsics.checkNotNullParameter(e2, "e2");
        return true;
    }
}
