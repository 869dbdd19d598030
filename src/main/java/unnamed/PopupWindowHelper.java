/*
 * Static helper that passes a touch-modal flag on to a PopupWindow.
 */
package unnamed;

import android.widget.PopupWindow;

abstract public class PopupWindowHelper {
    static public void setTouchModal(PopupWindow window, boolean touchModal) {
        window.setTouchModal(touchModal);
    }
}
