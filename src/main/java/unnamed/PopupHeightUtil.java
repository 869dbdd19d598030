package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Reads the largest height a popup window can occupy when anchored to a view.
 */
public abstract class PopupHeightUtil {

    /**
     * Returns PopupWindow.getMaxAvailableHeight(View anchor, int yOffset, boolean ignoreBottomDecorations).
     *
     * @param popupWindow The popup window for which to read the max available height
     * @param anchorView The anchor used for displaying the popup window
     * @param yOffset y offset from the top of the anchor at which the popup window is placed
     * @param ignoreBottomDecorations indicates whether the area around the anchor's bottom
     *                                decorations, such as the navigation bar, should be ignored
     *                                when determining the available height.
     *
     * @return Max available height for the popup window
     */
    public static int maxAvailableHeight(
            final PopupWindow popupWindow,
            final View anchorView,
            final int yOffset,
            final boolean ignoreBottomDecorations
    ) {
        // The result depends on where the anchor currently sits on screen, so the anchor should
        // already be laid out when this is called.
        return popupWindow.getMaxAvailableHeight(anchorView, yOffset, ignoreBottomDecorations);
    }
}
