/*
 * Gesture listener that reports horizontal flings of at least a minimum distance to a callback, as
 * -1 or 1.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final float minDistance;
    public final Function1 onSwipe;

    public SwipeGestureListener(float minDistance, Function1 onSwipe) {
        super();
        this.minDistance = minDistance;
        this.onSwipe = onSwipe;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "");
        // Claiming the down event lets a touch handler that returns the detector's result receive
        // the rest of the gesture, including the fling.
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1,
                                 MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "");
        // Without a start event there is no distance to measure, so the fling is reported as not
        // handled.
        if (e1 == null) {
            return false;
        } else {
            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();
            // Horizontal swipes only: -1 for left, 1 for right
            if (!(Math.abs(diffX) < this.minDistance)
                    && !(Math.abs(diffX) < Math.abs(diffY))) {
                // Equal horizontal and vertical distances count as horizontal. For example, dx
                // -150 and dy 40 with a minimum of 100 yields -1.
                Integer direction = diffX < 0.0F ? -1 : 1;
                this.onSwipe.invoke(direction);
                return true;
            } else {
                return false;
            }
        }
    }
}
