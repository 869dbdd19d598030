/*
 * Static helpers that set a PopupWindow's enter or exit transition by calling the matching setter
 * on the given window.
 */
package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitions {
    public static void setEnterTransition(PopupWindow popupWindow, Transition transition) {
        popupWindow.setEnterTransition(transition);
    }

    public static void setExitTransition(PopupWindow popupWindow, Transition transition) {
        popupWindow.setExitTransition(transition);
    }
}
