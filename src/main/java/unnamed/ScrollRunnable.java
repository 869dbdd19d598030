/*
 * Scrolls a NestedScrollViewTrackingState to targetY when run, keeping x at 0. Kind 0 always
 * scrolls there; any other kind only scrolls down, never up.
 */
package unnamed;

import com.evvotec.englisheveryday.widgets.NestedScrollViewTrackingState;

public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final NestedScrollViewTrackingState scrollView;
    public final int targetY;

    public ScrollRunnable(NestedScrollViewTrackingState nestedScrollViewTrackingState, int targetY, int kind) {
        this.kind = kind;
        this.scrollView = nestedScrollViewTrackingState;
        this.targetY = targetY;
    }

    @Override
    public final void run() {
        int i = this.kind;
        int i2 = this.targetY;
        NestedScrollViewTrackingState nestedScrollViewTrackingState = this.scrollView;
        switch (i) {
            case 0:
                nestedScrollViewTrackingState.scrollTo(0, i2);
                return;
            default:
                // Example: with targetY 200, a view at scrollY 300 stays put, while one at 100
                // jumps to 200.
                if (nestedScrollViewTrackingState.getScrollY() < i2) {
                    nestedScrollViewTrackingState.scrollTo(0, i2);
                    return;
                }
                return;
        }
    }
}
