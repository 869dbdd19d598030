/*
 * Lets a window's content extend into the display cutout on the screen's short edges by setting
 * its layout attribute.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.Window;
import android.view.WindowManager;

public class CutoutWindowHelper extends BaseWindowHelper {

    public void setShortEdgeCutoutMode(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
