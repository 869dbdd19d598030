/*
 * Records the time of the latest single tap and, for events whose source is not 2, its screen
 * position.
 */
package unnamed;

import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import kotlin.jvm.internal.Intrinsics;

public final class TapTracker extends GestureDetector.SimpleOnGestureListener {
   public boolean tapped;
   /**
    * The point and the time are volatile so that a reader on another thread sees the values from
    * the latest tap.
    */
   public volatile Point lastTapPoint;
   public volatile long lastTapTime;

   @Override
   public final boolean onSingleTapUp(MotionEvent e) {
      Intrinsics.checkNotNullParameter(e, "e");
      this.tapped = true;
      this.lastTapTime = System.currentTimeMillis();
      boolean pointerSource = false;
      if (e.getSource() == 2) {
         pointerSource = true;
      }

      // Only keep the tap position when the event does not come from source 2.
      if (!pointerSource) {
         // Raw coordinates are relative to the screen rather than the view, and are cut to whole
         // pixels.
         this.lastTapPoint = new Point((int) e.getRawX(), (int) e.getRawY());
      } else {
         this.lastTapPoint = null;
      }

      // The superclass returns false, so the tap is not reported as consumed.
      return super.onSingleTapUp(e);
   }
}
