/*
 * Deferred log-message builder for a simulated click, invoked as a Kotlin Function0. Point
 * coordinates are read at invoke time, so later changes to the Point appear in the message.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.graphics.Point;

public final class SimulateClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Point point;
    public final int viewHeight;
    public final int viewWidth;

    public SimulateClickAction(Point point, int viewHeight, int viewWidth) {
        super(0);
        this.point = point;
        this.viewHeight = viewHeight;
        this.viewWidth = viewWidth;
    }

    @Override
    public final Object invoke() {
        Point point = this.point;
        // Prints the view size as height x width, in that order.
        return "SimulateClick: absolute=(" + point.x + ", " + point.y + "), view=" + this.viewHeight + "x" + this.viewWidth;
    }
}
