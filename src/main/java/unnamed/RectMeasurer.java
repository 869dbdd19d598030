/*
 * An interface that reduces a RectF to one float; each implementation decides what measure to
 * return.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasurer {
  float measureRect(RectF rect);
}
