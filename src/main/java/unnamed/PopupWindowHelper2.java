/*
 * Static pass-throughs that set a PopupWindow's epicenter bounds and whether the popup is clipped
 * to the screen.
 */
package unnamed;

import android.graphics.Rect;
import android.widget.PopupWindow;

public abstract class PopupWindowHelper2 {
   public static void applyEpicenterBounds(PopupWindow popup, Rect epicenterBounds) {
      popup.setEpicenterBounds(epicenterBounds);
   }

   public static void applyClippedToScreen(PopupWindow popup, boolean clippedToScreen) {
      popup.setIsClippedToScreen(clippedToScreen);
   }
}
