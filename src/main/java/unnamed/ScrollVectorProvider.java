/*
 * Gives the direction to scroll toward a given position as a PointF.
 */
package unnamed;

import android.graphics.PointF;

public interface ScrollVectorProvider {
    PointF computeScrollVectorForPosition(int i);
}
